/*
 * Screen where the user views and saves a mobile number and UPI ID. On open it fills the mobile
 * field with the user id, then asks the server for stored details and overwrites both fields with
 * the reply. The save button sends the fields back once validate() passes, then reports the
 * server's message in a dialog or toast.
 */
package co.evredor.activity

import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.widget.Toolbar

import co.evredor.R
import co.evredor.databinding.ActivityAddBankBinding
import co.evredor.models.LevelData
import co.evredor.utils.extension.addBankDetails
import co.evredor.utils.extension.checkIsEmpty
import co.evredor.utils.extension.getAlertDialogOk
import co.evredor.utils.extension.getBankDetails
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.onClick
import co.evredor.utils.extension.showError
import co.evredor.utils.extension.textToString
import co.evredor.utils.extension.toast

import java.util.ArrayList
import java.util.HashMap

class AddBankActivity : AppBaseActivity() {
    lateinit var binding: ActivityAddBankBinding
    private var levelList: ArrayList<LevelData>? = null
    private var mLevelAdapter: ArrayAdapter<LevelData>? = null

    private var levelId = ""
    private var levelAmount = ""
    private var share = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.header.toolbar
        setToolbar(toolbar)
        binding.header.tvTitle.text = "Bank Detail"
        initialize()

    }

    private fun initialize() {
        // Shows the user id at once, before the GetBankDetails reply can replace it with the
        // stored mobile number.
        binding.edtMobileNo.setText(co.evredor.utils.extension.userId)
        showProgress(true)
        val param = HashMap<String, String>()
        param["Method"] = "GetBankDetails"
        param["AccountNo"] = co.evredor.utils.extension.userId
        getBankDetails(param) {
            binding.edtMobileNo.setText(it.mobileNo)
            // The stored paytm value fills the field that the save request sends as UpiNumber.
            binding.edtBankName.setText(it.paytm)
        }

        binding.btnSaveAddress.onClick {
            if (validate()) {
                showProgress(true)
                val param = HashMap<String, String>()
                param["Method"] = "AddBankDetails"
                param["MobileNo"] = binding.edtMobileNo.textToString()
                // Only MobileNo and UpiNumber carry input; the other bank fields go as empty
                // strings.
                param["SavingAccountNo"] = ""
                param["UserName"] = ""
                param["Ifsccode"] = ""
                param["UpiNumber"] = binding.edtBankName.text.toString().trim()
                param["CheckBankName"] = ""
                addBankDetails(param) {
                    showProgress(false)
                    // Status 1 means success and gets a dialog that only dismisses; any other
                    // status shows the message as a toast.
                    if (it.status == 1) {
                        getAlertDialogOk(it.message) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                    } else {
                        toast(it.message)
                    }
                }
            }
        }
    }

    /**
     * Checks the mobile field before the bank field and stops at the first empty one, so each tap
     * shows only one error and moves focus once. Returns true only when both fields are filled.
     */
    fun validate(): Boolean {
        if (binding.edtMobileNo.checkIsEmpty()) {
            binding.edtMobileNo.showError(getString(R.string.error_field_required))
            binding.edtMobileNo.requestFocus()
            return false
        }
        if (binding.edtBankName.checkIsEmpty()) {
            binding.edtBankName.showError(getString(R.string.error_field_required))
            binding.edtBankName.requestFocus()
            return false
        }
        return true
    }

}
