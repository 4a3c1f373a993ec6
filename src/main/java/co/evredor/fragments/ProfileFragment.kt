/*
 * Shows and edits the signed-in user's profile: name, email, mobile number, photo and password.
 * onViewCreated fills the fields from stored values and wires the buttons. Saving validates the
 * form, sends it through createCustomer, then writes the accepted values back to shared
 * preferences. A new photo goes through the image cropper; its result comes back in
 * onActivityResult, is encoded to Base64 in encodedImage and uploaded by updateProfilePhoto, which
 * then clears it. Password changes run in a dialog that checks the input against the locally
 * stored password before calling changePassword.
 */
package co.evredor.fragments

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import co.evredor.R
import co.evredor.activity.AppBaseActivity
import co.evredor.databinding.DialogResetBinding
import co.evredor.databinding.FragmentProfileBinding
import co.evredor.models.RequestModel
import co.evredor.utils.ImagePicker
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.createCustomer
import co.evredor.utils.extension.changePassword
import co.evredor.utils.extension.email
import co.evredor.utils.extension.firstName
import co.evredor.utils.extension.hide
import co.evredor.utils.extension.isLoggedIn
import co.evredor.utils.extension.isValidEmail
import co.evredor.utils.extension.lastName
import co.evredor.utils.extension.loadImageFromUrl
import co.evredor.utils.extension.requestPermissions
import co.evredor.utils.extension.saveProfileImage
import co.evredor.utils.extension.sharedPrefInstance
import co.evredor.utils.extension.show
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.showPermissionAlert
import co.evredor.utils.extension.snackBar
import co.evredor.utils.extension.textToString
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.userProfile
import co.evredor.utils.extension.validPassword
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File

class ProfileFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; since it is lateinit, touching it before that throws.
     */
    lateinit var binding: FragmentProfileBinding
    /**
     * Holds the Base64 JPEG of the last cropped photo from onActivityResult until the upload
     * callback resets it to null.
     */
    private var encodedImage: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLoggedIn) {
            binding.edtEmail.setText(email)
            binding.edtFirstName.setText(firstName)
            binding.edtLastName.setText(lastName)
            // Puts the cursor after the existing first name so typing appends to it.
            binding.edtFirstName.setSelection(binding.edtFirstName.text.length)
            binding.ivProfileImage.loadImageFromUrl(userProfile, R.drawable.ic_profile)

            // When the stored is_social_login flag is true the change-password button is hidden;
            // otherwise it is shown.
            val isSocialLogin = sharedPrefInstance.getBooleanValue("is_social_login")
            if (isSocialLogin) {
                binding.btnChangePassword.hide()

            } else {
                binding.btnChangePassword.show()
            }
        }
        // Listeners are wired even when no user is logged in, so the buttons still work on empty
        // fields.
        setUpListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The cropper's own request code is handled here; every other result is treated as an
        // image-picker result and passed on to the cropper.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri = result.uri
                binding.ivProfileImage.setImageURI(resultUri)
                // Decodes the cropped file into a bitmap only for encoding; the preview was
                // already set from the same uri just above.
                val bitmap = activity!!.contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                encodedImage = encodeImage(bitmap)
                if (encodedImage != null) {
                    updateProfilePhoto()
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop error is reported only when it carries a message.
                val error: Exception? = result.error
                error?.message?.let {
                    snackBar(this, it)
                }
            }


        } else {

            // Shows the picked image at once, before any cropping.
            if (data != null && data.data != null) {
                binding.ivProfileImage.setImageURI(data.data)
            }
            // When ImagePicker resolves the result to a file path, the file is wrapped in a
            // content uri under the app's FileProvider authority and cropped at quality 40. This
            // crop is started on the activity, unlike the one in setUpListener, which is started
            // on this fragment.
            ImagePicker.getImagePathFromResult(activity!!, requestCode, resultCode, data)?.let {
                CropImage.activity(FileProvider.getUriForFile(activity!!, "co.evredor.provider", File(it)))
                        .setOutputCompressQuality(40)
                        .start(activity!!)
            }
        }
    }

    /**
     * Compresses at JPEG quality 100 into memory and returns Base64 with DEFAULT flags, which adds
     * line breaks. Each 3 bytes become 4 characters, so a 30,000-byte JPEG gives 40,000 characters
     * plus newlines.
     */
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun setUpListener() {

        binding.btnSaveProFile.setOnClickListener {
            if (validate()) {
                // The progress shown here is hidden in updateProfile's callback.
                showProgress(true)
                updateProfile()
            }
        }

        binding.btnChangePassword.setOnClickListener {
            showChangePasswordDialog()
        }

        binding.btnDeactivate.setOnClickListener {

        }

        binding.editProfileImage.setOnClickListener {
            val view = binding.editProfileImage
            activity?.let {
                // Both storage permissions must be granted. With no source uri, the cropper lets
                // the user choose an image, forces a 1:1 aspect, resizes to 300x300 and saves at
                // quality 40. Because it is started with this fragment, the result comes back to
                // onActivityResult above.
                requestPermissions(it, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) { isGranted ->
                    if (isGranted) {
                        CropImage.activity()
                                .setAspectRatio(1, 1)
                                .setGuidelines(CropImageView.Guidelines.OFF)
                                .setRequestedSize(300, 300)
                                .setOutputCompressQuality(40)
                                .start(view.context, this)

                    } else {
                        // On denial, an alert anchored to the edit-image view is shown instead.
                        showPermissionAlert(activity!!, view)
                    }
                }
            }
        }
    }

    /**
     * Expects encodedImage to be set already. The callback hides the progress and clears
     * encodedImage without looking at whether the upload worked.
     */
    private fun updateProfilePhoto() {
        showProgress(true)
        val model = RequestModel()
        model.base64_img = encodedImage
        activity!!.saveProfileImage(model) {
            hideProgress()
            encodedImage = null
        }

    }

    fun showChangePasswordDialog() {
        // A new dialog and binding are built on every call, so no input is kept between openings.
        val mDialog = Dialog(activity!!)
        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bindingChangePassword = DialogResetBinding.inflate(LayoutInflater.from(activity))
        mDialog.setContentView(bindingChangePassword.root)
        mDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // One shared transformation masks all three password fields.
        val biggerDot = BaseFragment.biggerDotTransformation
        bindingChangePassword.edtOldPwd.transformationMethod = biggerDot
        bindingChangePassword.edtConfirmPwd.transformationMethod = biggerDot
        bindingChangePassword.edtNewPwd.transformationMethod = biggerDot
        bindingChangePassword.btnChangePassword.setOnClickListener {
            // Read at click time, so it picks up a password saved by an earlier change in the same
            // session.
            val oldPassword = sharedPrefInstance.getStringValue("user_password")
            // Checks run in order and only the first failure shows an error. For example, an empty
            // old field and a new value "abc" mark only the old field.
            if (bindingChangePassword.edtOldPwd.checkIsEmpty()) {
                bindingChangePassword.edtOldPwd.showError(getString(R.string.error_field_required))

            } else if (bindingChangePassword.edtNewPwd.checkIsEmpty()) {
                bindingChangePassword.edtNewPwd.showError(getString(R.string.error_field_required))

            } else if (!bindingChangePassword.edtNewPwd.validPassword()) {
                bindingChangePassword.edtNewPwd.showError(getString(R.string.error_pwd_digit_required))

            } else if (bindingChangePassword.edtConfirmPwd.checkIsEmpty()) {
                bindingChangePassword.edtConfirmPwd.showError(getString(R.string.error_field_required))

            } else if (!bindingChangePassword.edtConfirmPwd.validPassword()) {
                bindingChangePassword.edtConfirmPwd.showError(getString(R.string.error_pwd_digit_required))

            } else if (!bindingChangePassword.edtConfirmPwd.text.toString().equals(bindingChangePassword.edtNewPwd.text.toString(), ignoreCase = false)) {
                bindingChangePassword.edtConfirmPwd.showError(getString(R.string.error_password_not_matches))

            } else if (!bindingChangePassword.edtOldPwd.text.toString().equals(oldPassword, ignoreCase = false)) {
                bindingChangePassword.edtOldPwd.showError(getString(R.string.error_old_password_not_matches))

            } else if (bindingChangePassword.edtNewPwd.text.toString().equals(oldPassword, ignoreCase = false)) {
                bindingChangePassword.edtNewPwd.showError(getString(R.string.error_new_password_same))

            } else {
                val model = RequestModel()
                model.password = bindingChangePassword.edtNewPwd.text.toString()
                showProgress(true)
                activity!!.changePassword(model) {
                    // The stored password changes only when the call reports success; progress is
                    // hidden and the dialog closed either way.
                    if (it) sharedPrefInstance.setValue("user_password", model.password)
                    hideProgress()
                    mDialog.dismiss()

                }
            }
        }
        mDialog.show()
    }

    fun updateProfile() {
        // The keys are sent as written; the Method entry names the operation for createCustomer.
        val model = HashMap<String, String>()
        model["Method"] = "UpdateProfile"
        model["AccountNo"] = userId
        model["FirstName"] = binding.edtFirstName.textToString()
        model["LastName"] = binding.edtLastName.textToString()
        model["Email"] = binding.edtEmail.textToString()
        model["MobileNo"] = binding.edtMobileNo.textToString()
        (activity as AppBaseActivity).createCustomer(model) {
            // Saves the sent first name, last name and email to preferences; the mobile number is
            // not stored locally.
            sharedPrefInstance.setValue("user_first_name", model["FirstName"])
            sharedPrefInstance.setValue("user_last_name", model["LastName"])
            sharedPrefInstance.setValue("user_email", model["Email"])
            snackBar(this, getString(R.string.lbl_profile_saved))

            hideProgress()
        }
    }

    /**
     * Returns false at the first empty or invalid field and marks only that field; the mobile
     * number is never checked.
     */
    fun validate(): Boolean {
        return when {
            binding.edtFirstName.checkIsEmpty() -> {
                binding.edtFirstName.showError(getString(R.string.error_field_required))
                false
            }
            binding.edtLastName.checkIsEmpty() -> {
                binding.edtLastName.showError(getString(R.string.error_field_required))
                false
            }

            binding.edtEmail.checkIsEmpty() -> {
                binding.edtEmail.showError(getString(R.string.error_field_required))
                false
            }
            // Reached only when the email is not empty, so this error means a badly formed
            // address.
            !binding.edtEmail.isValidEmail() -> {
                binding.edtEmail.showError(getString(R.string.error_enter_valid_email))
                false
            }
            else -> true
        }
    }

}
