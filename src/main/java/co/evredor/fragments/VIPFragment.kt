/*
 * Shows the account's VIP summary and the packages on offer. The package name, expiry and daily
 * task count come from stored values. The recharge and withdraw tiles open their own screens. The
 * host activity's activeServices call fills the package list, and tapping a package opens the
 * purchase screen with that package's id and price.
 */
package co.evredor.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.evredor.R
import co.evredor.activity.AddMoneyActivity
import co.evredor.activity.AppBaseActivity
import co.evredor.activity.PackageBuyActivity
import co.evredor.activity.WithdrawalActivity
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.FragmentVipBinding
import co.evredor.databinding.VipTaskItemsBinding
import co.evredor.models.LevelData
import co.evredor.utils.extension.activeServices
import co.evredor.utils.extension.dailyTask
import co.evredor.utils.extension.packageExpire
import co.evredor.utils.extension.packageName
import co.evredor.utils.extension.startActivity
import co.evredor.utils.extension.toast

class VIPFragment : BaseFragment() {
    lateinit var binding: FragmentVipBinding
    private lateinit var packageAdapter: BaseRecyclerAdapter<LevelData, VipTaskItemsBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVipBinding.inflate(inflater, container, false)
        // These values are read once when the view is built, so later changes appear only after
        // the view is recreated.
        binding.tvVipType.text = packageName
        binding.tvVipExpire.text = packageExpire
        binding.tvTasks.text = dailyTask
        binding.llRecharge.setOnClickListener { requireActivity().startActivity<AddMoneyActivity>() }
        binding.llWithdraw.setOnClickListener { requireActivity().startActivity<WithdrawalActivity>() }
        packageAdapter = object : BaseRecyclerAdapter<LevelData, VipTaskItemsBinding>() {
            override val layoutResId: Int = R.layout.vip_task_items

            override fun onBindData(model: LevelData, position: Int, dataBinding: VipTaskItemsBinding) {}

            // The id and price go as string extras under the keys ID and Amount, and the purchase
            // screen must read those exact keys.
            override fun onItemClick(view: View, model: LevelData, position: Int, dataBinding: VipTaskItemsBinding) {
                startActivity(
                    Intent(requireActivity(), PackageBuyActivity::class.java)
                        .putExtra("ID", model.id).putExtra("Amount", model.packageamount)
                )
            }

            override fun onItemLongClick(view: View, model: LevelData, position: Int) {}
        }
        // Each view creation sends a new request, and arriving items are appended. Errors are
        // toasted only while the fragment still has an activity.
        binding.rvActiveServices.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvActiveServices.adapter = packageAdapter
        (activity as AppBaseActivity).activeServices({ packageAdapter.addItems(it) }, { activity?.toast(it) })
        return binding.root
    }
}
