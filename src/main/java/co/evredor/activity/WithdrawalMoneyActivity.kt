/*
 * Runs a withdrawal request form. On start it fills the form with the user's saved bank details
 * from the server, and separately fetches a share rate. Pressing the withdrawal button runs
 * validate first, then packs the form fields into a MoneyWithdrawal request sent through
 * addBankDetails. A reply with status 1 shows the server message in a dialog whose button closes
 * the screen.
 */
package co.evredor.activity

import android.os.Bundle
import co.evredor.R
import co.evredor.databinding.ActivityWithdrawalMoneyBinding
import co.evredor.utils.extension.addBankDetails
import co.evredor.utils.extension.getAlertDialogOk
import co.evredor.utils.extension.getBankDetails
import co.evredor.utils.extension.getShareRate
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.textToString

class WithdrawalMoneyActivity : AppBaseActivity() {
    lateinit var binding: ActivityWithdrawalMoneyBinding
    /**
     * Starts at 0.0 and stays there until the getShareRate callback stores currentAmount.
     */
    var currentShareRate = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalMoneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Withdrawal Money"

        initialize()
    }

    private fun initialize() {
        // The user id goes in as the mobile number first and is overwritten if the bank details
        // callback later supplies mobileNo.
        binding.edtMobileNo.setText(co.evredor.utils.extension.userId)
        showProgress(true)

        var req = HashMap<String, String>()
        req["Method"] = "GetBankDetails"
        req["AccountNo"] = co.evredor.utils.extension.userId

        getBankDetails(req) {
            binding.edtMobileNo.setText(it.mobileNo)
            binding.edtName.setText(it.beneName)
            binding.edtBankName.setText(it.bankName)
            binding.edtAccountNo.setText(it.beneAccountNo)
            binding.edtIfsc.setText(it.beneIFSC)
            binding.edtPaytm.setText(it.paytm)
        }

        // A fresh map is assigned instead of clearing the old one, so the map already passed to
        // getBankDetails is not changed.
        req = HashMap()
        req["Method"] = "getShareRate"
        getShareRate(req) {
            currentShareRate = it.currentAmount
        }

        binding.btnWithdrawal.setOnClickListener {
            if (validate()) {
                showProgress(true)
                // Each click builds a new map, so a repeated submit sends all eight keys with the
                // current field values rather than leftovers from an earlier request.
                req = HashMap()
                req["Method"] = "MoneyWithdrawal"
                // The account number sent is the signed-in user's; edtAccountNo goes out as
                // SavingAccountNo.
                req["AccountNo"] = co.evredor.utils.extension.userId
                req["MobileNo"] = binding.edtMobileNo.textToString()
                req["SavingAccountNo"] = binding.edtAccountNo.textToString()
                req["UserName"] = binding.edtName.textToString()
                req["Ifsccode"] = binding.edtIfsc.textToString()
                req["UpiNumber"] = binding.edtPaytm.textToString()
                req["CheckBankName"] = binding.edtBankName.textToString()

                addBankDetails(req) {
                    showProgress(false)
                    // Any other status only hides the progress indicator; the form stays open with
                    // its values for another try.
                    if (it.status == 1) {
                        this.getAlertDialogOk(it.message) { dialog, which ->
                            dialog.dismiss()
                            this@WithdrawalMoneyActivity.finish()
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Checks fields top to bottom and stops at the first empty one, so with both name and IFSC
     * empty only the name shows an error and takes focus. edtPaytm is never checked, so UpiNumber
     * may be sent empty.
     */
    private fun validate(): Boolean {
        if (binding.edtMobileNo.checkIsEmpty()) {
            binding.edtMobileNo.showError(getString(R.string.error_field_required))
            binding.edtMobileNo.requestFocus()
            return false
        }
        if (binding.edtName.checkIsEmpty()) {
            binding.edtName.showError(getString(R.string.error_field_required))
            binding.edtName.requestFocus()
            return false
        }
        if (binding.edtBankName.checkIsEmpty()) {
            binding.edtBankName.showError(getString(R.string.error_field_required))
            binding.edtBankName.requestFocus()
            return false
        }
        if (binding.edtAccountNo.checkIsEmpty()) {
            binding.edtAccountNo.showError(getString(R.string.error_field_required))
            binding.edtAccountNo.requestFocus()
            return false
        }
        if (binding.edtIfsc.checkIsEmpty()) {
            binding.edtIfsc.showError(getString(R.string.error_field_required))
            binding.edtIfsc.requestFocus()
            return false
        }

        return true
    }
}
