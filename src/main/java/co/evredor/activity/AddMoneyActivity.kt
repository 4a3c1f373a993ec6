/*
 * Lets a user request a wallet top-up. It shows recharge amounts from the server in a three-column
 * grid, along with the admin's payment details and QR image, and it takes a cropped payment
 * screenshot. Tapping a tile stores its amount, and a successful crop is decoded and
 * Base64-encoded into encodedImage. The save button posts both values with the user id once
 * validate finds neither empty. Picker and crop results both come back through onActivityResult,
 * and a response with status 1 shows a dialog that closes the screen.
 */
package co.evredor.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import co.evredor.R
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.ActivityAddMoneyBinding
import co.evredor.databinding.AmountLayoutBinding
import co.evredor.models.RechargeData
import co.evredor.utils.ImagePicker
import co.evredor.utils.extension.snackBar
import co.evredor.utils.extension.addMoney
import co.evredor.utils.extension.getAlertDialogOk
import co.evredor.utils.extension.getCompanyBankDetails
import co.evredor.utils.extension.getRechargeAmount
import co.evredor.utils.extension.loadImageFromUrl
import co.evredor.utils.extension.requestPermissions
import co.evredor.utils.extension.showPermissionAlert
import co.evredor.utils.extension.toast
import co.evredor.utils.network.ApiEndPoint

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.ByteArrayOutputStream
import java.io.File

class AddMoneyActivity : AppBaseActivity() {
    lateinit var binding: ActivityAddMoneyBinding
    private lateinit var amountAdapter: BaseRecyclerAdapter<RechargeData, AmountLayoutBinding>
    /**
     * Base64 JPEG of the cropped screenshot. It stays empty until a crop succeeds, and validate
     * treats empty as missing.
     */
    var encodedImage: String = ""
    var userId: String = ""
    /**
     * Rechargeamount of the most recently tapped tile. Empty means no amount has been chosen yet.
     */
    var amount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Add Money"
        initialize()
        setListener()

    }

    private fun initialize() {
        // Copies the shared value once, so later changes to it are not seen by this screen.
        userId = co.evredor.utils.extension.userId
        setAdapter()
    }

    private fun setListener() {
        binding.btnSaveAddress.setOnClickListener {
            if (validate()) {
                val params = HashMap<String, String>()
                params["Method"] = "AddMoney"
                params["MobileNo"] = userId
                params["Amount"] = amount
                params["Image"] = encodedImage
                // Only a status of 1 is handled. Any other response leaves the screen open with
                // nothing shown by this callback.
                addMoney(params) {
                    if (it.status==1){
                        this@AddMoneyActivity.getAlertDialogOk(it.message){dialog,_->
                            dialog.dismiss()
                            finish()
                        }.show()
                    }

                }
            }
        }
        binding.tvCopy.setOnClickListener {
            // Copies whatever edtName currently holds, which getBankDetail fills from Phonepay.
            copyText(binding.edtName.text.toString().trim())
            toast("Copied!")
        }
        binding.ivAddScreenShot.setOnClickListener {
            // The cropper starts only if both storage permissions are granted. Otherwise the
            // permission alert is shown instead.
            requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { result ->
                if (result)
                    // Produces a square crop resized to 300 by 300 pixels at JPEG quality 40. The
                    // result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity()
                        .setAspectRatio(1, 1)
                        .setGuidelines(CropImageView.Guidelines.OFF).setRequestedSize(300, 300)
                        .setOutputCompressQuality(40).start(this)
                else
                    showPermissionAlert(this, it)
            }
        }
    }

    fun copyText(text: String) {
        val clipboard =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun setAdapter() {
        amountAdapter =
            object : BaseRecyclerAdapter<RechargeData, AmountLayoutBinding>() {
                // No tile is drawn as selected before a tap, as amount stays empty until a tile
                // is tapped and validate rejects a save without one.
                private var selectedItem: Int = -1
                override val layoutResId: Int = R.layout.amount_layout

                override fun onBindData(
                    model: RechargeData,
                    position: Int,
                    dataBinding: AmountLayoutBinding
                ) {
                    dataBinding.model = model
                    // Both branches set the background and text colour, so a recycled view never
                    // keeps the highlight from an earlier position.
                    if (selectedItem == position) {
                        dataBinding.mainContainer.background =
                            resources.getDrawable(R.drawable.rounded_button)
                        dataBinding.title.setTextColor(resources.getColor(R.color.white))
                    } else {
                        dataBinding.mainContainer.background =
                            resources.getDrawable(R.drawable.recycler_view_bg)
                        dataBinding.title.setTextColor(resources.getColor(R.color.black))
                    }
                }

                override fun onItemClick(
                    view: View,
                    model: RechargeData,
                    position: Int,
                    dataBinding: AmountLayoutBinding
                ) {
                    // Rebinding both positions moves the highlight. For example, after tile 2 is
                    // tapped and then tile 5, tile 2 redraws plain and tile 5 redraws filled with
                    // white text.
                    val previousItem = selectedItem
                    selectedItem = position
                    notifyItemChanged(previousItem)
                    notifyItemChanged(position)
                    // This is the only place amount is set, so validate passes its first check
                    // only after a tap.
                    amount = model.Rechargeamount
                    this@AddMoneyActivity.toast(amount)
                }

                override fun onItemLongClick(view: View, model: RechargeData, position: Int) {

                }

            }
        binding.rvActiveServices.adapter = amountAdapter
        binding.rvActiveServices.layoutManager = GridLayoutManager(this, 3)
        loadAmounts()

    }

    /**
     * Both requests start without waiting for each other, so the order of their responses is not
     * fixed. Amounts are appended to the adapter's items when they arrive.
     */
    private fun loadAmounts() {
        showProgress(true)
        getRechargeAmount { result ->
            amountAdapter.addItems(result.Data)
        }
        getBankDetail()
    }

    private fun getBankDetail() {
        showProgress(true)
        val params = HashMap<String, String>()
        params["Method"] = "GetAdminBankDetails"
        getCompanyBankDetails(params) {
            binding.apply {
                edtName.setText(it.Phonepay)
                edtBankName.setText(it.Googlepay)
                edtIfsc.setText(it.Amazonpay)
                edtPaytm.setText(it.Paytm)
                // Removes every "~" from Photo before appending it to the base URL. For example,
                // "~/img/qr.png" becomes the base URL followed by "/img/qr.png".
                ivQR.loadImageFromUrl(ApiEndPoint.ENDPOINT_SERVER_BASE_MAIN+it.Photo.replace("~",""))
            }

        }
    }

    /**
     * Amount is checked before the screenshot, so when both are missing only "Select Amount!" is
     * shown.
     */
    internal fun validate(): Boolean {
        when {
            amount == "" -> {
                this@AddMoneyActivity.toast("Select Amount!")
                return false
            }
            encodedImage=="" -> {
                this@AddMoneyActivity.toast("Screenshot required!")
                return false
            }
            else -> {
                return true
            }
        }
    }
    private fun encodeImage(bm: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Re-encodes the decoded bitmap at quality 100. Base64.DEFAULT wraps the output with line
        // breaks.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b: ByteArray = baos.toByteArray()
        return android.util.Base64.encodeToString(b, android.util.Base64.DEFAULT)
    }

    @SuppressLint("NewApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results update the preview and encodedImage. Every other request code is treated as
        // a possible picker result.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                val resultUri: Uri = result.uri
                binding.ivAddScreenShot.setImageURI(resultUri)
                // use closes the content stream once decoding finishes.
                val bm = contentResolver.openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                encodedImage = encodeImage(bm!!)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                if (error != null)
                    error.message?.let { snackBar(it) }
            }
        } else {
            // Shows the picked image as a preview before cropping, but encodedImage is set only
            // once the crop result arrives.
            if (data != null && data.data != null) {
                binding.ivAddScreenShot.setImageURI(data.data)
            }
            // A picked image is passed on to the cropper, whose result comes back with the crop request code
            val filePath = ImagePicker.getImagePathFromResult(
                this,
                requestCode, resultCode, data
            )
            // A null path means the result did not come from the picker, so nothing more happens.
            if (filePath != null) {
                val file = File(filePath)
                // Wraps the file in a content URI under the co.evredor.provider authority so the
                // cropper can open it.
                val cropUri = FileProvider.getUriForFile(
                    this,
                    "co.evredor.provider",
                    file
                )
                // This crop sets no aspect ratio or requested size, unlike the one started from
                // the screenshot button.
                CropImage.activity(cropUri).setOutputCompressQuality(40)
                    .start(this)
            }
        }
    }
}
