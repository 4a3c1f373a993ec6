/*
 * Builds the home screen: wallet and daily figures from a dashboard request, and a list of
 * packages the user can open for purchase. onCreateView inflates the layout, wires the recharge
 * and withdraw buttons, sets up the package adapter, then starts both network calls. The dashboard
 * callback saves the returned figures under fixed preference keys and writes three of them to the
 * header. The package list is filled through addItems when activeServices delivers.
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
import co.evredor.databinding.FragmentHomeBinding
import co.evredor.databinding.VipTasksItemBinding
import co.evredor.models.LevelData
import co.evredor.utils.AppConstant
import co.evredor.utils.extension.activeServices
import co.evredor.utils.extension.getDashboard
import co.evredor.utils.extension.sharedPrefInstance
import co.evredor.utils.extension.startActivity
import co.evredor.utils.extension.toast
import co.evredor.utils.extension.userId

class HomeFragment : BaseFragment() {
    lateinit var binding: FragmentHomeBinding
    private lateinit var packageAdapter: BaseRecyclerAdapter<LevelData, VipTasksItemBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.llRecharge.setOnClickListener { requireActivity().startActivity<AddMoneyActivity>() }
        binding.llWithdraw.setOnClickListener { requireActivity().startActivity<WithdrawalActivity>() }
        packageAdapter = object : BaseRecyclerAdapter<LevelData, VipTasksItemBinding>() {
            override val layoutResId: Int = R.layout.vip_tasks_item

            override fun onBindData(model: LevelData, position: Int, dataBinding: VipTasksItemBinding) {
                // Picks an icon by the model's id from AppConstant.serviceIcon(), and uses
                // ic_crown when that lookup gives null.
                dataBinding.ivIcon.setImageResource(AppConstant.serviceIcon()[model.id] ?: R.drawable.ic_crown)
            }

            override fun onItemClick(view: View, model: LevelData, position: Int, dataBinding: VipTasksItemBinding) {
                // Any row click opens the purchase screen for that row's package. Long clicks do
                // nothing.
                openPackageBuy(model)
            }

            override fun onItemLongClick(view: View, model: LevelData, position: Int) {}
        }
        binding.rvActiveServices.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter is attached empty. Rows appear once activeServices passes its list to
        // addItems.
        binding.rvActiveServices.adapter = packageAdapter
        loadDashboard()
        (activity as AppBaseActivity).activeServices({ packageAdapter.addItems(it) }, { activity?.toast(it) })
        return binding.root
    }

    private fun loadDashboard() {
        val request = HashMap<String, String>()
        request["Method"] = "GetDashboard"
        request["AccountNo"] = userId
        // Read here, while the fragment is attached, rather than inside the callback.
        val rupee = getString(R.string.Rs)
        (activity as AppBaseActivity).getDashboard(request) {
            // Six values are stored under the keys shown. Example: a walletAmount of "250" is
            // saved as wallet_amount and shown as the Rs string followed by 250.
            sharedPrefInstance.setValue("wallet_amount", it.walletAmount)
            sharedPrefInstance.setValue("daily_task", it.dailyTask)
            sharedPrefInstance.setValue("daily_income", it.dailyIncome)
            sharedPrefInstance.setValue("package_name", it.packageName)
            sharedPrefInstance.setValue("package_expire", it.packageExpire)
            sharedPrefInstance.setValue("total_income", it.totalIncome)
            binding.tvAmount.text = rupee + it.walletAmount
            binding.tvTaskToday.text = it.dailyTask
            binding.tvIncomeToday.text = rupee + it.dailyIncome
        }
    }

    private fun openPackageBuy(model: LevelData) {
        startActivity(
            Intent(requireActivity(), PackageBuyActivity::class.java)
                .putExtra("ID", model.id).putExtra("Amount", model.packageamount)
        )
    }
}
