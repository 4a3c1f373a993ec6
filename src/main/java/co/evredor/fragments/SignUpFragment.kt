/*
 * Registration screen. It validates the form, then sends it to the host's createCustomer call, and
 * on success it switches back to the sign-in form. Validation runs in a fixed order and stops at
 * the first failure: an empty required field, then email format, then matching passwords. The host
 * must be a SignInUpActivity.
 */
package co.evredor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import co.evredor.R
import co.evredor.activity.SignInUpActivity
import co.evredor.databinding.FragmentSignUpBinding
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.createCustomer
import co.evredor.utils.extension.isValidEmail
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.textToString

class SignUpFragment : BaseFragment() {
    lateinit var binding: FragmentSignUpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        binding.edtPassword.transformationMethod = biggerDotTransformation
        binding.edtConfirmPassword.transformationMethod = biggerDotTransformation
        binding.btnSignIn.setOnClickListener { (activity as SignInUpActivity).loadSignInFragment() }
        binding.btnSignUp.setOnClickListener { if (validate()) signUp() }
        return binding.root
    }

    private fun validate(): Boolean {
        // The WhatsApp number and invitation code are not in this list. They may be left blank and
        // are then sent as empty strings.
        val required = listOf(binding.edtName, binding.edtMobile, binding.edtEmail, binding.edtPassword, binding.edtConfirmPassword)
        // Only the first empty field in list order gets the error. If name and email are both
        // blank, only name is marked.
        val empty: EditText? = required.firstOrNull { it.checkIsEmpty() }
        return when {
            empty != null -> {
                empty.showError(getString(R.string.error_field_required))
                false
            }
            !binding.edtEmail.isValidEmail() -> {
                binding.edtEmail.showError(getString(R.string.error_enter_valid_email))
                false
            }
            // The two passwords are compared untrimmed, so "abc " and "abc" differ even though
            // both pass the empty check.
            binding.edtConfirmPassword.text.toString() != binding.edtPassword.text.toString() -> {
                binding.edtConfirmPassword.showError(getString(R.string.error_password_not_matches))
                false
            }
            else -> true
        }
    }

    private fun signUp() {
        val request = HashMap<String, String>()
        request["Method"] = "CustomerRegistration"
        request["Name"] = binding.edtName.textToString()
        request["MobileNo"] = binding.edtMobile.textToString()
        request["Email"] = binding.edtEmail.textToString()
        request["WhatsappNo"] = binding.edtwhtNo.textToString()
        // The password is sent exactly as typed, spaces kept, while every other field is trimmed.
        request["Password"] = binding.edtPassword.text.toString()
        request["ReferralCode"] = binding.edtInvitation.textToString()
        val activity = activity as SignInUpActivity
        activity.createCustomer(request) { activity.loadSignInFragment() }
    }
}
