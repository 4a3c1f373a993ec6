/*
 * Collects a package purchase. The screen reads the package ID and amount from its launch intent
 * and prefills the mobile number from the stored user ID. On a button tap it sends a BuyPackage
 * request built from the current field values, and it closes when the response status is 1.
 */
package co.evredor.activity

import android.os.Bundle
import co.evredor.databinding.ActivityPackageBuyBinding
import co.evredor.utils.extension.getBuyPackage
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.userName

class PackageBuyActivity : AppBaseActivity() {
    lateinit var binding: ActivityPackageBuyBinding
    private var id = ""
    private var amount = ""
    private var mobileNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Buy Package"
        initialize()
        setListener()
    }

    private fun initialize() {
        // Both extras are force-unwrapped, so launching without "ID" or "Amount" throws a
        // NullPointerException here.
        id = intent.getStringExtra("ID")!!
        amount = intent.getStringExtra("Amount")!!
        mobileNumber = co.evredor.utils.extension.userId
        binding.edtMobileNo.setText(mobileNumber)
        binding.edtPackageAmount.setText(amount)
    }

    private fun setListener() {
        binding.btnSaveAddress.setOnClickListener {
            val req = HashMap<String, String>()
            req["Method"] = "BuyPackage"
            req["MobileNo"] = binding.edtMobileNo.text.toString().trim()
            req["UserName"] = userName
            req["PackageLevel"] = id
            req["Amount"] = binding.edtPackageAmount.text.toString().trim()
            getBuyPackage(req) {
                showProgress(false)
                // Any status other than 1 leaves the screen open so the user can try again.
                if (it.status == 1) {
                    finish()
                }
            }
            showProgress(false)
        }
    }
}
