/*
 * Tests transaction history, completed tasks and the no-internet dialog. Each test seeds the stub
 * through the REST interface, builds the screen with Robolectric and polls until the replies land.
 * Requests made inside stubHeld queue behind the lock on the stub backend, so they are answered
 * together, and settled then checks that a late reply did not overwrite the expected state. The
 * no-internet test switches the shadow ConnectivityManager's active network between a disconnected
 * one and the original to drive the app's retry dialog.
 */
package co.evredor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.TaskFinishActivity
import co.evredor.activity.TransactionHistoryActivity
import co.evredor.adapter.BaseRecyclerAdapter
import co.evredor.databinding.TaskFinishItemsBinding
import co.evredor.fragments.HomeFragment
import co.evredor.fragments.RecordFragment
import co.evredor.models.TransactionData
import co.evredor.utils.extension.getRestApis
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Transaction history, completed tasks and the no-internet dialog, against the stub. */
@RunWith(RobolectricTestRunner::class)
class HistoryAndTasksTest {
    /**
     * Runs before each test; each test signs in for itself, since each needs its own account.
     */
    @Before
    fun backend() = appReady()

    /**
     * Sends any Method through the addBank call with the given fields and returns the reply body;
     * the tests below use it for withdrawals.
     */
    private fun call(vararg fields: Pair<String, String>) = getRestApis().addBank(hashMapOf(*fields)).execute().body()!!

    /**
     * Every claim must reply with status 1, so a failed seed stops the test before any screen
     * opens.
     */
    private fun claim(accountNo: String, vararg taskIds: String) = taskIds.forEach {
        assertEquals(1, getRestApis().addTask(hashMapOf("Method" to "getdailytask", "AccountNo" to accountNo, "taskid" to it)).execute().body()!!.status)
    }

    /** Runs [action] while the stub holds its replies back, so requests made in it overlap. */
    private fun stubHeld(action: () -> Unit) = synchronized(Stub.backend!!) { action() }

    /** Waits for [condition], then checks it still holds once late replies have come in. */
    private fun settled(condition: () -> Boolean) {
        idleUntil(condition = condition)
        // The pause gives replies still in flight time to arrive, and the second check fails if
        // one of them replaced the expected state.
        Thread.sleep(300)
        idleUntil(100, condition)
    }

    @Test
    fun historyNewestFirstFilteredAndPaged() {
        val account = signedInAccount()
        addMoney(account, "1000")
        // Eleven withdrawals of 1 to 11 after a deposit of 1000 make twelve transactions, more
        // than one page.
        for (i in 1..11) call("Method" to "MoneyWithdrawal", "AccountNo" to account.accountNo, "Amount" to "$i")
        lateinit var activity: TransactionHistoryActivity
        // The activity is built while the stub is held, so its first requests overlap before any
        // of them is answered.
        stubHeld { activity = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get() }
        val b = activity.binding
        val amounts = { (b.rvOrder.adapter as BaseRecyclerAdapter<*, *>).mModelList.map { (it as TransactionData).trnxAmount } }
        // The first page holds the ten newest, amounts 11 down to 2.
        settled { amounts() == (11 downTo 2).map { "$it" } }
        val first = b.rvOrder.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Amount : 11", first.findViewById<TextView>(R.id.tvAmount).text.toString())

        // Scrolling far past the end loads the next page, which adds the last withdrawal of 1 and
        // then the deposit of 1000, the oldest.
        b.rvOrder.scrollBy(0, 100000)
        settled { amounts() == (11 downTo 1).map { "$it" } + "1000" }

        // Two filters are picked back to back while replies are held. The reply for selection 1
        // must not win over the later selection 3, which has no rows.
        stubHeld {
            b.spLevel.setSelection(1)
            shadowOf(Looper.getMainLooper()).idle()
            b.spLevel.setSelection(3)
            shadowOf(Looper.getMainLooper()).idle()
        }
        settled { b.layoutNoData.rlNoData.visibility == View.VISIBLE && amounts().isEmpty() }
        // Selection 1 alone keeps only the 1000 deposit and hides the no-data layout again.
        b.spLevel.setSelection(1)
        settled { amounts() == listOf("1000") && b.layoutNoData.rlNoData.visibility == View.GONE }
    }

    @Test
    fun completedTasksShownByRowBindingAndRefreshed() {
        val account = signedInAccount()
        claim(account.accountNo, "1101", "3201")
        val activity = Robolectric.buildActivity(TaskFinishActivity::class.java).setup().get()
        val list = activity.binding.rvCategory
        // Also waits for position 1 to be bound, so both rows exist before the first one is read.
        idleUntil { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val row = DataBindingUtil.getBinding<TaskFinishItemsBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The row binding shows the title, the amount with its Rs prefix and the Completed status.
        assertEquals(listOf("Facebook Follow", "Rs 5", "Completed"), listOf(row.tvTitle, row.tvAmount, row.tvStatus).map { it.text.toString() })

        claim(account.accountNo, "5101")
        // onRefresh is called directly, as a pull to refresh would call it; the third claim made
        // just before must then appear.
        activity.onRefresh()
        settled { list.adapter!!.itemCount == 3 }
    }

    @Test
    fun noInternetDialogRetriesWhenNetworkReturns() {
        val account = signedInAccount()
        claim(account.accountNo, "1101")
        val manager = MainApp.appInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Keeps the current network so the test can return to it after going offline.
        val online = manager.activeNetworkInfo
        val offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        connectivity.setActiveNetworkInfo(offline)
        // Opening a screen while offline shows the dialog held in MainApp instead of the list.
        val activity = Robolectric.buildActivity(TaskFinishActivity::class.java).setup().get()
        val dialog = MainApp.noInternetDialog!!
        assertTrue(dialog.isShowing)
        // The retry of the dialog shown now.
        fun retry() = (MainApp.noInternetDialog!!.findViewById<View>(R.id.lottieNoInternet).parent as View).performClick()
        // A retry while still offline leaves the dialog showing.
        retry()
        assertTrue(dialog.isShowing)

        connectivity.setActiveNetworkInfo(online)
        retry()
        // Back online, a retry closes the dialog and repeats the request, so the one claimed task
        // loads.
        assertFalse(dialog.isShowing)
        idleUntil { activity.binding.rvCategory.adapter!!.itemCount == 1 }

        // Each later request offline gets a dialog whose retry repeats that request.
        connectivity.setActiveNetworkInfo(offline)
        // The dashboard's home load fails while offline; going online and retrying must load the
        // four packages.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        connectivity.setActiveNetworkInfo(online)
        retry()
        idleUntil { home.binding.rvActiveServices.adapter!!.itemCount == 4 }
        connectivity.setActiveNetworkInfo(offline)
        // Switching tabs while offline makes a new request and opens a new dialog, whose retry
        // must load the record list.
        dashboard.binding.tabLayout.selectedItemId = R.id.navigation_record
        idleUntil { MainApp.noInternetDialog?.isShowing == true }
        connectivity.setActiveNetworkInfo(online)
        retry()
        val record = dashboard.supportFragmentManager.findFragmentById(R.id.container) as RecordFragment
        idleUntil { record.binding.rvCategory.adapter!!.itemCount > 0 }
    }
}
