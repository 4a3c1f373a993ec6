/*
 * Change-password screen that checks three text fields and then sends a password-change request.
 * The save button runs the checks in a fixed order. Only the first failing check sets an error, on
 * its own field, and nothing is sent. When every check passes, submit builds a request map and
 * passes it to addBankDetails behind the progress dialog. Only a response with status 1 shows the
 * server message; confirming it opens the sign-in screen and closes this one.
 */
package co.evredor.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import co.evredor.R
import co.evredor.databinding.ActivityChangePasswordBinding
import co.evredor.utils.extension.addBankDetails
import co.evredor.utils.extension.getAlertDialogOk
import co.evredor.utils.extension.userId

class ChangePasswordActivity : AppBaseActivity() {
    lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Change Password"
        binding.btnSaveAddress.setOnClickListener {
            val oldPassword = binding.etOldPassword.text.toString().trim()
            val newPassword = binding.edtNewPassword.text.toString().trim()
            val rePassword = binding.edtConPassword.text.toString().trim()
            // For example, an empty old password together with a mismatched confirmation shows
            // only the old-password error.
            when {

                TextUtils.isEmpty(oldPassword) -> {
                    binding.etOldPassword.error =
                        resources.getString(R.string.empty_old_password_error)
                }

                TextUtils.isEmpty(newPassword) -> {
                    binding.edtNewPassword.error =
                        resources.getString(R.string.empty_new_password_error)
                }

                TextUtils.isEmpty(rePassword) -> {
                    binding.edtConPassword.error =
                        resources.getString(R.string.empty_confirm_password_error)
                }
                // Both values were trimmed, so "abc " and "abc" count as matching.
                rePassword != newPassword -> {
                    binding.edtConPassword.error =
                        resources.getString(R.string.empty_confirm_password_valid_error)
                }

                else -> {
                    submit(oldPassword, newPassword, rePassword)
                }
            }
        }

    }

    /**
     * The request is keyed by a Method name and the stored userid, with the old and new passwords.
     */
    private fun submit(oldPassword: String, newPassword: String, rePassword: String) {
        showProgress(true)
        val map: HashMap<String, String> = HashMap<String, String>()
        map["Method"] = "ChangeMyPassword"
        map["userid"] = co.evredor.utils.extension.userId
        map["oldPassword"] = oldPassword
        map["newPassword"] = newPassword

        // The callback always hides the progress dialog. Any status other than 1 shows nothing
        // further here, and the user stays on this screen.
        addBankDetails(map) {
            showProgress(false)
            if (it.status == 1) {
                getAlertDialogOk(it.message) { dialog, _ ->
                    dialog.dismiss()
                    // Finishing after starting sign-in means Back will not return to this form.
                    startActivity(Intent(this, SignInUpActivity::class.java))
                    finish()
                }.show()
            }
        }


    }
}
