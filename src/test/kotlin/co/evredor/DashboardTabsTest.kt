/*
 * Drives DashBoardActivity's bottom tabs under Robolectric against the stub backend, with a new
 * signed-in account for each test. Each test first seeds that account through the stub or its REST
 * calls. It then calls open(), switches tabs with tab() and polls with idleUntil until the replies
 * reach the views. Assertions read both the screens and the stub's Account object, so a test
 * checks that what the app shows matches what the backend recorded. Screens started from a tab are
 * read back through the Robolectric shadow of the dashboard.
 */
package co.evredor

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.evredor.activity.AddBankActivity
import co.evredor.activity.AddMoneyActivity
import co.evredor.activity.ChangePasswordActivity
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.PackageBuyActivity
import co.evredor.activity.ShareTransferActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.activity.TaskFinishActivity
import co.evredor.activity.TransactionHistoryActivity
import co.evredor.activity.WithdrawalMoneyActivity
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.TaskRecordItemsBinding
import co.evredor.databinding.TaskSubItemsBinding
import co.evredor.databinding.VipTaskItemsBinding
import co.evredor.databinding.VipTasksItemBinding
import co.evredor.fragments.HomeFragment
import co.evredor.fragments.MyFragment
import co.evredor.fragments.ProfileFragment
import co.evredor.fragments.RecordFragment
import co.evredor.fragments.TaskFragment
import co.evredor.fragments.VIPFragment
import co.evredor.models.CompleteTaskData
import co.evredor.stub.StubBackend
import co.evredor.utils.extension.getRestApis
import co.evredor.utils.extension.sharedPrefInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dashboard's tabs against the stub, for a signed-in account. */
@RunWith(RobolectricTestRunner::class)
class DashboardTabsTest {
    /**
     * The stub-side account the tests seed and inspect; it is assigned again in signIn before
     * every test.
     */
    private lateinit var account: StubBackend.Account
    /**
     * Only open() sets this, so a test that never calls open(), like
     * refusedPurchaseLeavesBuyScreenOpen, must not touch it.
     */
    private lateinit var dashboard: DashBoardActivity

    /**
     * Runs before each test, so no test sees another test's wallet, package or tasks.
     */
    @Before
    fun signIn() {
        appReady()
        account = signedInAccount()
    }

    private fun open() {
        // setup() takes the activity through create, start and resume. Tests therefore seed the
        // account before calling open(), so the dashboard's first load already sees that data.
        dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
    }

    private fun <T : Fragment> tab(itemId: Int, type: Class<T>): T {
        // The item is set only when it differs, so asking for the tab already shown leaves the
        // bottom bar alone instead of selecting the same item again.
        if (dashboard.binding.tabLayout.selectedItemId != itemId) dashboard.binding.tabLayout.selectedItemId = itemId
        // The tab's fragment lands in the container later, so this waits until the container holds
        // the requested type; the cast below then cannot fail.
        idleUntil { type.isInstance(dashboard.supportFragmentManager.findFragmentById(R.id.container)) }
        return type.cast(dashboard.supportFragmentManager.findFragmentById(R.id.container))!!
    }

    @Test
    fun homeShowsDashboardAndPackages() {
        addMoney(account, "1000")
        open()
        val home = tab(R.id.navigation_home, HomeFragment::class.java)
        // The balance is filled from a reply, so the test waits for it; the same 1000 must also be
        // stored under wallet_amount, as the next checks show.
        idleUntil { home.binding.tvAmount.text.toString() == "Rs 1000" }
        assertEquals("Rs 0", home.binding.tvIncomeToday.text.toString())
        assertEquals("1000", sharedPrefInstance.getStringValue("wallet_amount"))
        // The stub returns four packages, and the first row's binding must show VIP1.
        idleUntil { home.binding.rvActiveServices.adapter!!.itemCount == 4 }
        val row = DataBindingUtil.getBinding<VipTasksItemBinding>(home.binding.rvActiveServices.row(0))!!
        assertEquals("VIP1", row.tvTaskName.text.toString())
    }

    @Test
    fun vipBuyRecordsPackageAndLowersWallet() {
        addMoney(account, "2000")
        open()
        val vip = tab(R.id.navigation_VIP, VIPFragment::class.java)
        idleUntil { vip.binding.rvActiveServices.adapter!!.itemCount == 4 }
        // Row 1 is the second package; its buy button starts PackageBuyActivity with that
        // package's ID and amount as extras.
        DataBindingUtil.getBinding<VipTaskItemsBinding>(vip.binding.rvActiveServices.row(1))!!.llBuy.performClick()
        val buy = follow(dashboard, PackageBuyActivity::class.java)
        assertEquals("2", buy.intent.getStringExtra("ID"))
        // Worked numbers: the wallet of 2000 less the 1500 shown here leaves the 500 asserted
        // after the purchase.
        assertEquals("1500", buy.binding.edtPackageAmount.text.toString())
        buy.binding.btnSaveAddress.performClick()
        // Waiting for the buy screen to finish orders the account checks after the stub's reply.
        idleUntil { buy.isFinishing }
        assertEquals("VIP2", account.packageName)
        assertEquals(500.0, account.wallet, 0.001)

        // Home is visited before VIP, so the test can wait for package_name to become VIP2 in
        // shared preferences before it reads the VIP tab's header.
        tab(R.id.navigation_home, HomeFragment::class.java)
        idleUntil { sharedPrefInstance.getStringValue("package_name") == "VIP2" }
        assertEquals("VIP2", tab(R.id.navigation_VIP, VIPFragment::class.java).binding.tvVipType.text.toString())
    }

    @Test
    fun refusedPurchaseLeavesBuyScreenOpen() {
        // Opens the buy screen directly with the extras a VIP row would pass, on an account that
        // was never given money.
        val intent = Intent().putExtra("ID", "1").putExtra("Amount", "500")
        val buy = Robolectric.buildActivity(PackageBuyActivity::class.java, intent).setup().get()
        buy.binding.btnSaveAddress.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast())
        // A refused purchase keeps the screen open and records no package name.
        assertFalse(buy.isFinishing)
        assertEquals("", account.packageName)
    }

    @Test
    fun taskReceiveAddsIncome() {
        open()
        val task = tab(R.id.navigation_task, TaskFragment::class.java)
        idleUntil { task.binding.rvActiveServices.adapter!!.itemCount > 0 }
        // Each level is chosen by clicking its first row: a service, then one of its three types,
        // then the two categories of that type.
        task.binding.rvActiveServices.row(0).performClick()
        idleUntil { task.binding.rvActiveType.adapter!!.itemCount == 3 }
        task.binding.rvActiveType.row(0).performClick()
        idleUntil { task.binding.rvCategory.adapter!!.itemCount == 2 }
        // The row's button text changing to Received marks the stub's reply.
        DataBindingUtil.getBinding<TaskSubItemsBinding>(task.binding.rvCategory.row(0))!!.btnReceive.performClick()
        idleUntil {
            DataBindingUtil.getBinding<TaskSubItemsBinding>(task.binding.rvCategory.row(0))!!.btnReceive.text == "Received"
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Task received"))
        // One received task adds 5 to both daily income and the wallet of a fresh account.
        assertEquals(5.0, account.dailyIncome, 0.001)
        assertEquals(5.0, account.wallet, 0.001)
    }

    @Test
    fun recordShowsUnclaimedTasks() {
        // Claims task 1101 through the REST interface before the dashboard opens, so the record
        // tab's first load already reflects it.
        val claim = hashMapOf("Method" to "getdailytask", "taskid" to "1101", "UserName" to "Facebook",
            "Amount" to "0", "AccountNo" to account.accountNo, "URL" to "")
        getRestApis().addTask(claim).execute()
        open()
        val record = tab(R.id.navigation_record, RecordFragment::class.java)
        idleUntil { record.binding.rvCategory.adapter!!.itemCount > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = (record.binding.rvCategory.adapter as BaseRecyclerAdapter<CompleteTaskData, *>).mModelList
        // The record list holds only unclaimed tasks: 1101, just claimed, is gone, while 1102
        // remains.
        assertFalse(rows.any { it.taskid == "1101" })
        assertTrue(rows.any { it.taskid == "1102" })
        val first = DataBindingUtil.getBinding<TaskRecordItemsBinding>(record.binding.rvCategory.row(0))!!
        // The first row's title is bound from the first model's taskname.
        assertEquals(rows[0].taskname, first.tvTitle.text.toString())
    }

    @Test
    fun accountEntriesOpenTheirScreens() {
        open()
        val my = tab(R.id.navigation_account, MyFragment::class.java)
        // Pairs each Account-tab entry with the screen it must start; two different views both
        // lead to the transaction history.
        val entries = listOf(
            my.binding.rlAddMoney to AddMoneyActivity::class.java,
            my.binding.rlWithdrawalMoney to WithdrawalMoneyActivity::class.java,
            my.binding.rlTransactionHistory to TransactionHistoryActivity::class.java,
            my.binding.ivTransactionHistory to TransactionHistoryActivity::class.java,
            my.binding.rlAddBank to AddBankActivity::class.java,
            my.binding.rlChangePassword to ChangePasswordActivity::class.java,
            my.binding.clShare to ShareTransferActivity::class.java,
            my.binding.tvTask to TaskFinishActivity::class.java
        )
        for ((entry, screen) in entries) {
            entry.performClick()
            // nextStartedActivity removes the intent it returns, so each pass reads only the
            // screen started by its own click; a click that starts nothing fails here.
            assertEquals(screen.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        }
        // The profile entry differs from the others: it swaps ProfileFragment into the dashboard
        // container instead of starting an activity.
        my.binding.llLayout.performClick()
        idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
    }

    @Test
    fun logoutClearsLoginAndOpensSignIn() {
        open()
        // Logging out asks for confirmation first, and the positive button of the latest alert
        // confirms it.
        tab(R.id.navigation_account, MyFragment::class.java).binding.rlLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The login data is cleared after the dialog closes, so the test waits for user_id before
        // it checks the other stored values.
        idleUntil { sharedPrefInstance.getStringValue("user_id") == "" }
        assertFalse(sharedPrefInstance.getBooleanValue("isLoggedIn"))
        assertEquals("", sharedPrefInstance.getStringValue("user_password"))
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(SignInUpActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK makes the sign-in screen start in a fresh task, so the
        // dashboard is not left beneath it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
