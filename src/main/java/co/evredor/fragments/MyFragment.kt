/*
 * Builds the account screen: the wallet balance and a menu whose rows each open another screen.
 * All wiring happens once in onCreateView. The balance is read from the walletAmount value, and no
 * request is made here. Logout goes through confirmLogout, which asks first and only then clears
 * login data and moves to sign-in.
 */
package co.evredor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.evredor.R
import co.evredor.activity.AddBankActivity
import co.evredor.activity.AddMoneyActivity
import co.evredor.activity.ChangePasswordActivity
import co.evredor.activity.ShareTransferActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.activity.TaskFinishActivity
import co.evredor.activity.TransactionHistoryActivity
import co.evredor.activity.WithdrawalMoneyActivity
import co.evredor.databinding.FragmentMyBinding
import co.evredor.utils.extension.clearLoginPref
import co.evredor.utils.extension.getAlertDialog
import co.evredor.utils.extension.launchActivityWithNewTask
import co.evredor.utils.extension.openCustomTab
import co.evredor.utils.extension.shareMyApp
import co.evredor.utils.extension.startActivity
import co.evredor.utils.extension.userId
import co.evredor.utils.extension.walletAmount
import co.evredor.utils.network.ApiEndPoint

class MyFragment : BaseFragment() {
    lateinit var binding: FragmentMyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyBinding.inflate(inflater, container, false)
        // Set once at inflation and not refreshed while this view exists.
        binding.tvAmount.text = getString(R.string.Rs) + walletAmount
        val activity = requireActivity()
        binding.rlAddMoney.setOnClickListener { activity.startActivity<AddMoneyActivity>() }
        binding.rlWithdrawalMoney.setOnClickListener { activity.startActivity<WithdrawalMoneyActivity>() }
        binding.rlTransactionHistory.setOnClickListener { activity.startActivity<TransactionHistoryActivity>() }
        // The history row and its icon open the same screen, and so do the logout row and icon
        // below.
        binding.ivTransactionHistory.setOnClickListener { activity.startActivity<TransactionHistoryActivity>() }
        binding.rlAddBank.setOnClickListener { activity.startActivity<AddBankActivity>() }
        binding.rlChangePassword.setOnClickListener { activity.startActivity<ChangePasswordActivity>() }
        binding.clShare.setOnClickListener { activity.startActivity<ShareTransferActivity>() }
        binding.tvTask.setOnClickListener { activity.startActivity<TaskFinishActivity>() }
        binding.tvReffer.setOnClickListener {
            shareMyApp(activity, getString(R.string.app_name), getString(R.string.msg_invite), userId)
        }
        binding.llLayout.setOnClickListener {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProfileFragment()).addToBackStack(null).commit()
        }
        binding.rlSupport.setOnClickListener { activity.openCustomTab(ApiEndPoint.ENDPOINT_SERVER_BASE_MAIN) }
        binding.rlLogout.setOnClickListener { confirmLogout() }
        binding.ivLogout.setOnClickListener { confirmLogout() }
        return binding.root
    }

    private fun confirmLogout() {
        val activity = requireActivity()
        // Nothing is cleared until the user confirms. clearLoginPref runs before the sign-in
        // screen is launched in a new task, and the negative choice only dismisses the dialog.
        activity.getAlertDialog(getString(R.string.msg_logout),
            onPositiveClick = { _, _ ->
                clearLoginPref()
                activity.launchActivityWithNewTask<SignInUpActivity>()
            },
            onNegativeClick = { dialog, _ -> dialog.dismiss() }).show()
    }
}
