/*
 * Lets the user transfer shares to an account number. On open, the screen prefills that number
 * from the stored user ID and requests the share rate, showing its current and previous amounts.
 * The transfer button validates the field and sends a ShareTransfer request with the account
 * number. On status 1 it shows the server message in an OK dialog, and tapping OK closes the
 * screen.
 */
package co.evredor.activity

import android.os.Bundle
import co.evredor.R
import co.evredor.databinding.ActivityShareTransferBinding
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.getAlertDialogOk
import co.evredor.utils.extension.getShareRate
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.textToString
import co.evredor.utils.extension.transferShares
import co.evredor.utils.extension.userId

class ShareTransferActivity : AppBaseActivity() {
    lateinit var binding: ActivityShareTransferBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = getString(R.string.lbl_transfer_share)
        initialize()
    }

    private fun initialize() {
        binding.edtMobileNo.setText(co.evredor.utils.extension.userId)
        showProgress(true)
        val map = HashMap<String, String>()
        map["Method"] = "getShareRate"
        // The rate response only fills the two amount fields, and the transfer request sends none
        // of them.
        getShareRate(map){
            binding.edtCurrentAmount.setText(it.currentAmount.toString())
            binding.edtPreviousAmount.setText(it.previousAmount.toString())
        }
        binding.btnTransfer.setOnClickListener {
            if (validate()) {
                showProgress(true)
                val request = HashMap<String, String>()
                request["Method"] = "ShareTransfer"
                request["AccountNo"] = binding.edtMobileNo.textToString()
                transferShares(request) {
                    showProgress(false)
                    // On any other status the progress indicator is cleared and the screen stays
                    // open.
                    if (it.status == 1) {
                        getAlertDialogOk(it.message) { dialog, which ->
                            dialog.dismiss()
                            finish()
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Only checks that the account field is not empty; if it is, the field gets an error and takes
     * focus.
     */
    fun validate(): Boolean {
        if (binding.edtMobileNo.checkIsEmpty()) {
            binding.edtMobileNo.showError(getString(R.string.error_field_required))
            binding.edtMobileNo.requestFocus()
            return false
        }
        return true
    }
}
