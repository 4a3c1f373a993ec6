/*
 * Shows the signed-in account's unfinished task rows in a vertical list. Each time the view is
 * built, it creates the list adapter and attaches it. It then asks the host activity to fetch the
 * rows for the account number. Rows that arrive are appended to the adapter, and an error message
 * becomes a toast. The host must be an AppBaseActivity, or the cast throws.
 */
package co.evredor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.evredor.R
import co.evredor.activity.AppBaseActivity
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.FragmentRecordBinding
import co.evredor.databinding.TaskRecordItemsBinding
import co.evredor.models.CompleteTaskData
import co.evredor.utils.extension.getUnfinishedTask
import co.evredor.utils.extension.toast
import co.evredor.utils.extension.userId

class RecordFragment : BaseFragment() {
    lateinit var binding: FragmentRecordBinding
    private lateinit var recordAdapter: BaseRecyclerAdapter<CompleteTaskData, TaskRecordItemsBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecordBinding.inflate(inflater, container, false)
        // The row layout is task_record_items, and clicks and long clicks on a row do nothing.
        recordAdapter = object : BaseRecyclerAdapter<CompleteTaskData, TaskRecordItemsBinding>() {
            override val layoutResId: Int = R.layout.task_record_items

            override fun onBindData(model: CompleteTaskData, position: Int, dataBinding: TaskRecordItemsBinding) {}

            override fun onItemClick(view: View, model: CompleteTaskData, position: Int, dataBinding: TaskRecordItemsBinding) {}

            override fun onItemLongClick(view: View, model: CompleteTaskData, position: Int) {}
        }
        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCategory.adapter = recordAdapter
        // The server method name and the account number are sent as plain key-value pairs. The
        // error toast is skipped if the fragment has lost its activity by the time the reply
        // arrives.
        val request = HashMap<String, String>()
        request["Method"] = "getuncompletetask"
        request["AccountNo"] = userId
        (activity as AppBaseActivity).getUnfinishedTask(request, { recordAdapter.addItems(it.data) }, { activity?.toast(it) })
        return binding.root
    }
}
