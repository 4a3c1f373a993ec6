/*
 * Shows the account's completed tasks in a pull-to-refresh list. onCreate inflates the layout and
 * calls initView, which registers the refresh listener and builds the adapter, and building the
 * adapter also sends the first request. Each request passes the method name and account number to
 * the getFinishedTask extension, appends the reply to the adapter, or shows a toast on error. A
 * refresh empties the list before asking again.
 */
package co.evredor.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.evredor.R
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.ActivityTaskFinishBinding
import co.evredor.databinding.TaskFinishItemsBinding
import co.evredor.models.CompleteTaskData
import co.evredor.utils.extension.getFinishedTask
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.toast

class TaskFinishActivity : AppBaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: ActivityTaskFinishBinding

    private lateinit var finishedTaskAdapter : BaseRecyclerAdapter<CompleteTaskData, TaskFinishItemsBinding>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.header.toolbar)
        binding.header.tvTitle.text = "Completed Task"

        initView()

    }

    private fun initView() {
        binding.swipeRefresh.setOnRefreshListener(this)

        setTaskAdapter()
    }


    private fun setTaskAdapter() {
        finishedTaskAdapter = object : BaseRecyclerAdapter<CompleteTaskData, TaskFinishItemsBinding>() {
            override val layoutResId: Int = R.layout.task_finish_items

            override fun onBindData(model: CompleteTaskData, position: Int, dataBinding: TaskFinishItemsBinding) {
            }

            override fun onItemClick(view: View, model: CompleteTaskData, position: Int, dataBinding: TaskFinishItemsBinding) {

            }

            override fun onItemLongClick(view: View, model: CompleteTaskData, position: Int) {
            }
        }
        binding.rvCategory.layoutManager = LinearLayoutManager(this)
        binding.rvCategory.adapter = finishedTaskAdapter

        // The first load runs only after the adapter exists and is attached, because the result
        // callback adds to finishedTaskAdapter.
        getFinishedTask()
    }

    private fun getFinishedTask(){
        val hashMap = HashMap<String , String>()
        hashMap["Method"] = "Getcompletetask"
        hashMap["AccountNo"] = co.evredor.utils.extension.userId


        // Called with a map argument, this resolves to the imported extension rather than this
        // no-argument member; replies are appended to existing rows, never replacing them.
        getFinishedTask(hashMap , onResult = {
            finishedTaskAdapter.addItems(it)
        } , onError ={
            toast(this , it)
        })
    }


    override fun onRefresh() {
        finishedTaskAdapter.clearData()
        getFinishedTask()
        // The indicator is turned off as soon as the request is sent, not when its reply arrives.
        binding.swipeRefresh.isRefreshing = false
    }
}
