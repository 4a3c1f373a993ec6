/*
 * Shows a task screen with three linked lists: a horizontal strip of categories, a horizontal
 * strip of task types, and a vertical list of sub-tasks. onCreateView fills the header from values
 * in the extension package and then builds the three adapters. Picking a category fetches its
 * types into the second strip, picking a type fetches its sub-tasks, and tapping a sub-task posts
 * it and marks that row received. Every fetch goes through an extension call on the host
 * AppBaseActivity with a success and a failure callback, and every failure callback shows a toast.
 * Categories are requested when their adapter is built and again in each onStart.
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
import co.evredor.databinding.FragmentTaskBinding
import co.evredor.databinding.TaskCatItemsBinding
import co.evredor.databinding.TaskSubItemsBinding
import co.evredor.databinding.TaskTypeItemsBinding
import co.evredor.models.SubTaskData
import co.evredor.models.TaskData
import co.evredor.utils.extension.activeTasks
import co.evredor.utils.extension.addTask
import co.evredor.utils.extension.getSubTask
import co.evredor.utils.extension.getTaskType
import co.evredor.utils.extension.toast

class TaskFragment : BaseFragment() {

    /**
     * Copied from the extension-level userId in onCreateView and sent as AccountNo by addTaskList,
     * so it stays empty until the view has been created.
     */
    private var userId: String = ""

    private lateinit var categoryAdapter: BaseRecyclerAdapter<TaskData, TaskCatItemsBinding>
    private lateinit var typeAdapter: BaseRecyclerAdapter<SubTaskData, TaskTypeItemsBinding>
    private lateinit var subTaskAdapter: BaseRecyclerAdapter<SubTaskData, TaskSubItemsBinding>
    /**
     * Assigned by inflation in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentTaskBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaskBinding.inflate(inflater, container, false)
        userId = co.evredor.utils.extension.userId
        val walletAmount = co.evredor.utils.extension.walletAmount
        // The amount is appended straight after the currency string resource with no separator, so
        // a walletAmount of 250 shows as that resource's text followed by 250.
        binding.tvAmount.text = resources.getString(R.string.Rs) + walletAmount

        val dailyTask = co.evredor.utils.extension.dailyTask
        val dailyIncome = co.evredor.utils.extension.dailyIncome
        val packageName = co.evredor.utils.extension.packageName

        binding.tvVipStatus.text = "Current VIP type:  $packageName"
        binding.tvRewardToday.text = dailyTask
        binding.tvTask.text = resources.getString(R.string.Rs) + dailyIncome
        // All three adapters are lateinit and must be assigned here. The click handlers reach
        // getTaskType and getSubTaskList, which use typeAdapter and subTaskAdapter.
        setAdapter()
        setTaskTypeAdapter()
        setTaskAdapter()

        return binding.root
    }

    /**
     * Builds the category adapter and requests the categories at once, so the strip fills as soon
     * as the request succeeds.
     */
    private fun setAdapter() {
        categoryAdapter = object : BaseRecyclerAdapter<TaskData, TaskCatItemsBinding>() {
            override val layoutResId: Int = R.layout.task_cat_items

            // Index of the highlighted category. It starts at 0, so the first row is drawn
            // highlighted before any tap, but types are fetched only after a tap.
            private var selectedItem = 0
            override fun onBindData(model: TaskData, position: Int, dataBinding: TaskCatItemsBinding) {
                dataBinding.model = model
                // Only the row whose position equals selectedItem gets the orange background and
                // white text. All other rows are reset to the plain look, because recycled views
                // keep the colours from their last bind.
                if (selectedItem == position) {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.recycler_view_orange_bg)
                    dataBinding.tvTitle.setTextColor(resources.getColor(R.color.white))
                    dataBinding.tvDemo.setTextColor(resources.getColor(R.color.white))
                } else {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.recycler_view_bg)
                    dataBinding.tvTitle.setTextColor(resources.getColor(R.color.black))
                    dataBinding.tvDemo.setTextColor(resources.getColor(R.color.textColorSecondary))
                }

                // Moj and Sharechat keep the layout's default icon
                if (model.taskname == "Facebook") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_facebook)
                } else if (model.taskname == "Whatsapp") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_whatsapp)
                } else if (model.taskname == "Youtube") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_youtube)
                } else if (model.taskname == "Instagram") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_insta)
                } else if (model.taskname == "Playstore") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_playstore)
                } else if (model.taskname == "Moj") {
                } else if (model.taskname == "Sharechat") {
                }
            }

            override fun onItemClick(view: View, model: TaskData, position: Int, dataBinding: TaskCatItemsBinding) {
                // Both the previous row and the new row are rebound so that only those two
                // repaint. For example, moving from 0 to 3 refreshes rows 0 and 3. Tapping the
                // current row rebinds it and fetches its types again.
                val old = selectedItem
                selectedItem = position
                notifyItemChanged(old)
                notifyItemChanged(position)
                getTaskType(model.taskid)

            }

            override fun onItemLongClick(view: View, model: TaskData, position: Int) {}
        }

        binding.rvActiveServices.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvActiveServices.adapter = categoryAdapter

        loadCategories()

    }

    private fun setTaskTypeAdapter() {
        typeAdapter = object : BaseRecyclerAdapter<SubTaskData, TaskTypeItemsBinding>() {
            override val layoutResId: Int = R.layout.task_type_items

            // The highlighted type's index is kept separately from the category index and is not
            // reset when new types arrive, so the same position stays highlighted after the
            // category changes.
            private var selectedItem = 0
            override fun onBindData(model: SubTaskData, position: Int, dataBinding: TaskTypeItemsBinding) {
                dataBinding.model = model
                if (selectedItem == position) {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.recycler_view_orange_bg)
                    dataBinding.tvTitle.setTextColor(resources.getColor(R.color.white))
                    dataBinding.tvDemo.setTextColor(resources.getColor(R.color.white))
                } else {
                    dataBinding.mainContainer.background = resources.getDrawable(R.drawable.recycler_view_bg)
                    dataBinding.tvTitle.setTextColor(resources.getColor(R.color.black))
                    dataBinding.tvDemo.setTextColor(resources.getColor(R.color.textColorSecondary))
                }

                // Icons are picked by exact, case-sensitive name match. Any other name keeps the
                // icon the layout already shows.
                if (model.taskname == "Follow") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_follow)
                } else if (model.taskname == "Like") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_like)
                } else if (model.taskname == "Share") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_share)
                } else if (model.taskname == "Download") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_download)
                } else if (model.taskname == "Comment") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_comment)
                } else if (model.taskname == "Rating") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_rating)
                } else if (model.taskname == "Subscribe") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_sub)
                }
            }

            override fun onItemClick(view: View, model: SubTaskData, position: Int, dataBinding: TaskTypeItemsBinding) {
                val old = selectedItem
                selectedItem = position
                notifyItemChanged(old)
                notifyItemChanged(position)
                // The type's tasksubid is what identifies the sub-task list that is requested.
                getSubTaskList(model.tasksubid)
            }

            override fun onItemLongClick(view: View, model: SubTaskData, position: Int) {}
        }

        binding.rvActiveType.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvActiveType.adapter = typeAdapter

    }

    private fun setTaskAdapter() {
        subTaskAdapter = object : BaseRecyclerAdapter<SubTaskData, TaskSubItemsBinding>() {
            override val layoutResId: Int = R.layout.task_sub_items

            override fun onBindData(model: SubTaskData, position: Int, dataBinding: TaskSubItemsBinding) {
                // isRecieved is set to true by addTaskList on success, which turns the button into
                // a disabled Received label. Unreceived rows are explicitly re-enabled so recycled
                // views don't stay disabled.
                if (model.isRecieved) {
                    dataBinding.btnReceive.text = "Received"
                    dataBinding.btnReceive.isEnabled = false
                } else {
                    dataBinding.btnReceive.text = "Receive"
                    dataBinding.btnReceive.isEnabled = true
                }
                // Moj and Sharechat keep the layout's default icon
                if (model.taskname == "Facebook") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_facebook)
                } else if (model.taskname == "Whatsapp") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_whatsapp)
                } else if (model.taskname == "Youtube") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_youtube)
                } else if (model.taskname == "Instagram") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_insta)
                } else if (model.taskname == "Playstore") {
                    dataBinding.ivIcon.setImageResource(R.drawable.ic_playstore)
                } else if (model.taskname == "Moj") {
                } else if (model.taskname == "Sharechat") {
                }
            }

            override fun onItemClick(view: View, model: SubTaskData, position: Int, dataBinding: TaskSubItemsBinding) {
                // A tap anywhere on the row starts the request. The position is passed along so
                // the success callback can update this same row.
                addTaskList(model.tasksubid, model.taskname, model.taskurl, position)
            }

            override fun onItemLongClick(view: View, model: SubTaskData, position: Int) {}
        }

        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvCategory.adapter = subTaskAdapter
    }

    /**
     * The host activity is cast to AppBaseActivity to reach the activeTasks extension. On success
     * the whole strip is refreshed, and on failure only a toast is shown.
     */
    private fun loadCategories() {
        (activity as AppBaseActivity).activeTasks(
            { a ->
                categoryAdapter.addItems(a)
                categoryAdapter.notifyDataSetChanged()

            },
            { msg -> activity?.toast(msg) }
        )
    }

    private fun getTaskType(taskid: String?) {
        val params = HashMap<String, String>()

        // Method names the server operation. taskid.toString() sends a null id as the text null,
        // not as an empty value.
        params["Method"] = "gettasktypelist"
        params["taskid"] = taskid.toString()

        (activity as AppBaseActivity).getTaskType(
            params,
            { a ->
                typeAdapter.addItems(a.data)
                typeAdapter.notifyDataSetChanged()

            },
            { msg -> activity?.toast(msg) }
        )
    }

    private fun getSubTaskList(taskid: String?) {
        val params = HashMap<String, String>()

        params["Method"] = "getsubtasklist"
        params["taskid"] = taskid.toString()

        (activity as AppBaseActivity).getSubTask(
            params,
            { a ->
                subTaskAdapter.addItems(a.data)
                subTaskAdapter.notifyDataSetChanged()
            },
            { msg ->
                activity?.toast(msg)
                // On failure the type strip is emptied as well and redrawn with no rows, while the
                // sub-task list keeps whatever it already held.
                typeAdapter.mModelList.clear()
                typeAdapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Posts one sub-task for the current user. The Amount is always 0, and the sub id, name and
     * URL come from the tapped row, with nulls sent as the text null.
     */
    private fun addTaskList(taskSubId: String?, taskName: String?, taskUrl: String?, position: Int) {
        val params = HashMap<String, String>()

        params["Method"] = "getdailytask"
        params["taskid"] = taskSubId.toString()
        params["UserName"] = taskName.toString()
        params["Amount"] = "0"
        params["AccountNo"] = userId
        params["URL"] = taskUrl.toString()

        (activity as AppBaseActivity).addTask(
            params,
            { a ->
                activity?.toast(a.message)
                // The row at the position captured at tap time is marked received and only that
                // row is rebound. If the list has changed in the meantime, the index points to
                // whichever item is now there.
                subTaskAdapter.mModelList[position].isRecieved = true
                subTaskAdapter.notifyItemChanged(position)
            },
            { msg ->
                activity?.toast(msg)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible, so on first display categories are
        // requested both here and from setAdapter during onCreateView.
        loadCategories()
    }

}
