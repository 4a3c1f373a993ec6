/*
 * Lists the account's transactions page by page, filtered by a type chosen in a spinner. onCreate
 * fills the spinner, attaches the row adapter and requests page 0, and a scroll listener then asks
 * for the next page whenever the last row is fully visible and no load is pending. The scroll
 * listener, loadTransactions and the spinner handler share isLoading and countLoadMore. A short
 * page keeps isLoading set so paging stops, a failure rolls the counter back, and a new filter
 * clears the rows and restarts from page 0.
 */
package co.evredor.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evredor.R
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.ActivityOrderBinding
import co.evredor.databinding.ItemTransactionHistoryBinding
import co.evredor.models.TransactionData
import co.evredor.utils.extension.callApi
import co.evredor.utils.extension.getRestApis
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.hide
import co.evredor.utils.extension.noInternetSnackBar
import co.evredor.utils.extension.show
import co.evredor.utils.extension.snackBarError

class TransactionHistoryActivity : AppBaseActivity(), AdapterView.OnItemSelectedListener {

    lateinit var binding: ActivityOrderBinding

    /**
     * Stays true after a page shorter than 10 records, so scrolling requests nothing more until a
     * later full page clears it.
     */
    var isLoading = false
    private var countLoadMore = 0
    private var typeList = ArrayList<String>()
    private lateinit var mTypeAdapter: ArrayAdapter<String>
    private lateinit var mTransactionAdapter: BaseRecyclerAdapter<TransactionData, ItemTransactionHistoryBinding>
    /**
     * Sent as the type value, and left empty while the Select entry is chosen.
     */
    var typeFilter = ""
    /** The latest page request; replies to earlier ones (another filter or page) are dropped. */
    private var pageCall: retrofit2.Call<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Transaction History"

        typeList.add("Select")
        typeList.add("Balance")
        typeList.add("Withdrawal")
        typeList.add("Share")
        typeList.add("Package")

        mTypeAdapter = ArrayAdapter(this, R.layout.spinner_items, typeList)
        binding.spLevel.adapter = mTypeAdapter
        binding.spLevel.onItemSelectedListener = this

        mTransactionAdapter = object : BaseRecyclerAdapter<TransactionData, ItemTransactionHistoryBinding>() {
            override val layoutResId: Int = R.layout.item_transaction_history

            override fun onBindData(model: TransactionData, position: Int, dataBinding: ItemTransactionHistoryBinding) {
                dataBinding.tvDate.text = model.modifyDate
                dataBinding.tvAmount.text = "Amount : ${model.trnxAmount}"
                dataBinding.tvNarration.text = "Narration : ${model.narration}"
                dataBinding.tvStatus.text = "Status : ${model.status}"
            }

            override fun onItemClick(view: View, model: TransactionData, position: Int, dataBinding: ItemTransactionHistoryBinding) {

            }

            override fun onItemLongClick(view: View, model: TransactionData, position: Int) {
            }
        }
        binding.rvOrder.adapter = mTransactionAdapter
        loadTransactions(countLoadMore)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvOrder.layoutManager = linearLayoutManager

        binding.rvOrder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This is 1 only when the last row is fully on screen: with 20 rows, position 19
                // completely visible gives 1, and any other position gives 0.
                val visibleItemCount: Int = if (linearLayoutManager.itemCount - 1 ==
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()) 1 else 0

                if (!isLoading && visibleItemCount != 0) {
                    isLoading = true
                    // Example: after pages 0 and 1 have each returned 10 rows, reaching row 19
                    // raises the counter to 2 and requests page 2.
                    countLoadMore += 1
                    loadTransactions(countLoadMore)
                }
            }
        })
    }

    private fun loadTransactions(page: Int) {
        // Set at once so the scroll listener starts no second load while this one is pending.
        isLoading = true
        show(binding.progressBar)
        val hashMap = HashMap<String, String>()
        hashMap["Method"] = "WithdrawalHistory"
        hashMap["AccountNo"] = co.evredor.utils.extension.userId
        hashMap["type"] = typeFilter
        hashMap["record"] = page.toString()

        val call = getRestApis().listAllOrders(hashMap)
        // Stored before any callback can run, so each callback can compare its own call with the
        // newest one. A reply to a replaced call leaves the shared state and the progress bar to
        // the newer request.
        pageCall = call
        callApi(call, onSuccess = {
            if (call != pageCall) return@callApi
            // Only a full page of 10 records allows loading the next page
            isLoading = it.data.size != 10
            hide(binding.progressBar)

            mTransactionAdapter.addMoreItems(it.data)
            if (mTransactionAdapter.getItemCount() == 0) {
                // Shown only when the list is still empty after this page is added, such as a
                // filter with no records on page 0.
                show(binding.layoutNoData.rlNoData)
            } else {
                hide(binding.layoutNoData.rlNoData)
            }
        }, onError = {
            // A failed page is asked for again on the next scroll.
            if (call == pageCall) { isLoading = false; countLoadMore = page - 1 }
            hide(binding.progressBar)
            snackBarError(this, it)
        }, onNoInternet = {
            if (call == pageCall) { isLoading = false; countLoadMore = page - 1 }
            hide(binding.progressBar)
            noInternetSnackBar(this)
        })
    }

    /**
     * Positions follow the order of typeList, so reordering that list changes which type each
     * entry sends.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            R.id.spLevel -> {
                // Example: choosing Withdrawal (position 2) sends "Deducted" and Balance (position
                // 1) sends "Added", so the label shown differs from the value sent.
                if (position != 0) {
                    if (position == 1) {
                        typeFilter = "Added"
                    } else if (position == 2) {
                        typeFilter = "Deducted"
                    } else if (position == 3) {
                        typeFilter = "Share"
                    } else if (position == 4) {
                        typeFilter = "Package"
                    }
                } else {
                    typeFilter = ""
                }

                // Clearing the rows and resetting the counter keeps pages from the old filter out
                // of the list. The new request also replaces pageCall, so a late reply for the old
                // filter is ignored.
                mTransactionAdapter.clearData()
                countLoadMore = 0
                loadTransactions(0)
            }
        }
    }

    /**
     * The current filter and rows stay as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
