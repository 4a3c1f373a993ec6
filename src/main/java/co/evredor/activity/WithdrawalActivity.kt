/*
 * Shows the user's saved bank details and a three-column grid of withdrawal amounts, then submits
 * a withdrawal request. onCreate inflates the binding and calls initialize, which fetches bank
 * details, shows the wallet balance, wires both buttons and builds the amount grid. Clicking a
 * tile writes its amount and tax into the activity fields that validate and the submit handler
 * later read. onResume fetches bank details again, so returning from AddBankActivity shows the
 * edited account.
 */
package co.evredor.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import co.evredor.R
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.ActivityWithdrawalBinding
import co.evredor.databinding.WithdrawAmountLayoutBinding
import co.evredor.models.WithdrawalData
import co.evredor.utils.extension.*

class WithdrawalActivity : AppBaseActivity() {

    lateinit var binding: ActivityWithdrawalBinding
    // Holds the selected tile's withdrawamount; it stays empty until a tile is clicked, which is
    // what validate checks.
    private  var amount =""

    private lateinit var amountAdapter: BaseRecyclerAdapter<WithdrawalData, WithdrawAmountLayoutBinding>
    // Set from the selected tile's taxamount and sent under the MobileNo key of the withdrawal
    // request.
    private var tax = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = getString(R.string.lbl_withdrawal_money)
        initialize()
    }

    private fun initialize() {
        getBanks()


        binding.tvAmount.text = "Available Balance:" + resources.getString(R.string.Rs) + walletAmount


        binding.btnWithdrawal.setOnClickListener {
            // The request is built only after a tile has been selected.
            if (validate()) {
                showProgress(true)
                val params = HashMap<String, String>()
                params["Method"] = "MoneyWithdrawal"
                params["AccountNo"] = co.evredor.utils.extension.userId
                params["MobileNo"] = tax
                // These values come from the text views that getBanks fills, so the request
                // carries whatever bank details were last loaded.
                params["SavingAccountNo"] = binding.tvAcNo.text.toString().trim()
                params["UserName"] = binding.tvName.text.toString().trim()
                params["Ifsccode"] = binding.tvIfsc.text.toString().trim()
                params["Amount"] = amount
                params["CheckBankName"] = binding.tvBank.text.toString().trim()
                params["NoOfShare"] = ""

                addBankDetails(params) {
                    showProgress(false)
                    // A status of 1 shows a dialog whose OK button dismisses it and closes this
                    // screen; any other status only shows the server message in a toast.
                    if (it.status == 1) {
                        getAlertDialogOk(it.message,
                            onPositiveClick = { dialog, _ ->
                                dialog.dismiss()
                                finish()
                            }).show()
                    } else {
                        toast(it.message)
                    }
                }
            }
        }
        // No result is awaited here; the refreshed details arrive through onResume.
        binding.tvModify.setOnClickListener {
            startActivity<AddBankActivity>()
        }

        setAdapter()
    }

    private fun getBanks() {
        showProgress(true)
        val params = HashMap<String, String>()
        params["Method"] = "GetBankDetails"
        params["AccountNo"] = co.evredor.utils.extension.userId
        getBankDetails(params){
          binding.tvName.text = it.beneName
          binding.tvMobile.text = it.mobileNo
          binding.tvBank.text = it.paytm
          binding.tvEmail.text = it.email
          binding.tvAcNo.text = it.beneAccountNo
          binding.tvIfsc.text = it.beneIFSC
          // The withdraw button is made visible only in this callback, after bank details have
          // arrived.
          binding.btnWithdrawal.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        amountAdapter = object : BaseRecyclerAdapter<WithdrawalData, WithdrawAmountLayoutBinding>() {
            // Starts at -1, so no tile is highlighted before a click sets amount.
            private var selectedItem = -1
            @LayoutRes
            override val layoutResId: Int = R.layout.withdraw_amount_layout

            // Only the tile at selectedItem gets the filled background and white text; every other
            // tile is reset to the plain style, since recycled views keep their old styling.
            override fun onBindData(model: WithdrawalData, position: Int, dataBinding: WithdrawAmountLayoutBinding) {
                dataBinding.model = model
                if (selectedItem == position) {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.rounded_button)
                    dataBinding.title.setTextColor(resources.getColor(R.color.white))
                    dataBinding.tvTax.setTextColor(resources.getColor(R.color.white))
                } else {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.recycler_view_bg)
                    dataBinding.title.setTextColor(resources.getColor(R.color.black))
                    dataBinding.tvTax.setTextColor(resources.getColor(R.color.black))
                }
            }

            override fun onItemClick(view: View, model: WithdrawalData, position: Int, dataBinding: WithdrawAmountLayoutBinding) {

                // Both the old and the new position are rebound so exactly one tile stays
                // highlighted, e.g. clicking tile 4 after tile 1 repaints 1 plain and 4 filled.
                val prevSelectedItem = selectedItem
                selectedItem = position
                notifyItemChanged(prevSelectedItem)
                notifyItemChanged(selectedItem)

                amount = model.withdrawamount
                tax = model.taxamount
                this@WithdrawalActivity.toast(amount)


            }

            override fun onItemLongClick(view: View, model: WithdrawalData, position: Int) {

            }
        }
        binding.rvActiveServices.adapter = amountAdapter
        // Three tiles per row.
        binding.rvActiveServices.layoutManager = GridLayoutManager(this, 3)
        loadAmounts()
    }

    // The fetched amounts are appended to the adapter and are not cleared first.
    private fun loadAmounts() {
        showProgress(true)
        getWithdrawalAmount(onApiSuccess = {
            amountAdapter.addItems(it.data)
        })
    }

    fun validate(): Boolean {
        if(amount == ""){
           toast("Select Amount!")
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, and also right after onCreate on first launch, so
        // the bank details are requested twice at start.
        getBanks()
    }

}
