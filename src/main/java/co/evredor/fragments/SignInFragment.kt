/*
 * Sign-in screen. It checks that email and password are filled, then hands them to the host's
 * sign-in call. On success it starts the dashboard in a fresh task; a failure shows a red
 * snackbar. It also switches to the sign-up form through the host and opens a forgot-password
 * dialog that posts the entered id to the server. The sign-up button needs a SignInUpActivity
 * host, and sign-in needs an AppBaseActivity host.
 */
package co.evredor.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.evredor.R
import co.evredor.activity.AppBaseActivity
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.databinding.DialogForgotPasswordBinding
import co.evredor.databinding.FragmentSignInBinding
import co.evredor.utils.extension.callApi
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.getRestApis
import co.evredor.utils.extension.launchActivityWithNewTask
import co.evredor.utils.extension.noInternetSnackBar
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.signIn
import co.evredor.utils.extension.snackBarError
import co.evredor.utils.extension.textToString
import co.evredor.utils.extension.toast

class SignInFragment : BaseFragment() {
    lateinit var binding: FragmentSignInBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignInBinding.inflate(inflater, container, false)
        binding.edtPassword.transformationMethod = biggerDotTransformation
        binding.btnSignIn.setOnClickListener { if (validate()) signIn() }
        binding.btnSignUp.setOnClickListener { (activity as SignInUpActivity).loadSignUpFragment() }
        binding.btnForgotPassword.setOnClickListener { showForgotPasswordDialog() }
        return binding.root
    }

    /**
     * Stops at the first empty field, email before password, and marks only that one. A field
     * holding only spaces counts as empty because checkIsEmpty trims.
     */
    private fun validate(): Boolean {
        if (binding.edtEmail.checkIsEmpty()) {
            binding.edtEmail.showError(getString(R.string.error_field_required))
            return false
        }
        if (binding.edtPassword.checkIsEmpty()) {
            binding.edtPassword.showError(getString(R.string.error_field_required))
            return false
        }
        return true
    }

    /**
     * Both values are trimmed before they are sent. A false result leaves the user on this screen
     * with no message. A true result replaces the whole back stack with the dashboard, so Back
     * cannot return here.
     */
    private fun signIn() {
        val activity = activity as AppBaseActivity
        activity.signIn(binding.edtEmail.textToString(), binding.edtPassword.textToString(),
            onResult = { if (it) activity.launchActivityWithNewTask<DashBoardActivity>() },
            onError = { snackBarError(activity, it) })
    }

    /**
     * Each tap builds a new dialog with a fresh binding. The submit button checks the field, shows
     * progress, then sends method ForgotPassword with the typed id as userID.
     */
    private fun showForgotPasswordDialog() {
        val dialog = Dialog(requireActivity())
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = DialogForgotPasswordBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnForgotPassword.setOnClickListener {
            if (dialogBinding.edtForgotEmail.checkIsEmpty()) {
                dialogBinding.edtForgotEmail.showError(getString(R.string.error_field_required))
                return@setOnClickListener
            }
            val params = HashMap<String, String>()
            params["Method"] = "ForgotPassword"
            params["userID"] = dialogBinding.edtForgotEmail.textToString()
            // Every outcome hides the progress again, including the offline path, which returns
            // before any request is made.
            showProgress(true)
            // The dialog closes only when the reply's status is exactly 1, but the reply message
            // is toasted either way. Errors and the offline case leave the dialog open for another
            // try.
            callApi(getRestApis().forgetPassword(params),
                onSuccess = {
                    hideProgress()
                    if (it.status == 1) dialog.dismiss()
                    toast(requireActivity(), it.message)
                },
                onError = {
                    hideProgress()
                    toast(requireActivity(), it)
                },
                onNoInternet = {
                    hideProgress()
                    noInternetSnackBar(requireActivity())
                })
        }
        dialog.show()
    }
}
