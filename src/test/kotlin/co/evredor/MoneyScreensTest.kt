/*
 * Tests adding money, both withdrawal screens, bank details and share transfer against the stub,
 * each with a fresh signed-in account. A test seeds the balance or bank details through the REST
 * interface and opens the screen with open() or from the home tab. It waits for the fields filled
 * from replies, then steps through the form's validation in order before a valid submit. Failures
 * are read from toasts or field errors and success from the alert dialog. The stub account's
 * wallet and transactions confirm what was recorded.
 */
package co.evredor

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.evredor.activity.AddBankActivity
import co.evredor.activity.AddMoneyActivity
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.ShareTransferActivity
import co.evredor.activity.WithdrawalActivity
import co.evredor.activity.WithdrawalMoneyActivity
import co.evredor.fragments.HomeFragment
import co.evredor.utils.extension.getRestApis
import co.evredor.utils.network.ApiEndPoint
import com.bumptech.glide.request.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Add money, both withdrawal screens, bank details and share transfer, against the stub. */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest {
    @Before
    fun backend() = appReady()

    /**
     * Builds and resumes the activity of the reified type, so callers name the screen only as a
     * type argument.
     */
    private inline fun <reified T : Activity> open(): T = Robolectric.buildActivity(T::class.java).setup().get()

    /** The alert dialog shown last, once it shows. */
    private fun alert(): AlertDialog {
        // The safe cast lets a non-alert dialog shown last keep the wait going instead of failing.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the text of the standard android.R.id.message view inside the alert.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun toastAfter(action: () -> Unit): String {
        // Resetting first means a toast left by an earlier step cannot satisfy the wait below.
        ShadowToast.reset()
        action()
        idleUntil { ShadowToast.getLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Only bound positions have a view holder, so callers wait for a position to be bound before
     * they ask for it.
     */
    private fun tile(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun addMoneyWithTileAndScreenshot() {
        val account = signedInAccount()
        val activity = open<AddMoneyActivity>()
        val b = activity.binding
        // Waits for six tiles, the UPI fields filled from the reply and tile 1 bound, since the
        // next lines read all three.
        idleUntil { b.rvActiveServices.adapter!!.itemCount == 6 && b.edtName.text!!.isNotEmpty() && b.rvActiveServices.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Rs 500", ((tile(b.rvActiveServices, 1) as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("evredor@ybl", "evredor@okaxis", "evredor@apl", "evredor@paytm"),
            listOf(b.edtName, b.edtBankName, b.edtIfsc, b.edtPaytm).map { it.text.toString() })
        // Glide stores its request as a tag on the target view; reflection reads its private model
        // field to get the address the QR image loads from.
        val qr = b.ivQR.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        val model = qr.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(qr)
        assertEquals(ApiEndPoint.ENDPOINT_SERVER_BASE_MAIN + "/images/qr.png", model)
        // That address must also serve a PNG, which fetching it checks.
        assertEquals(200 to "image/png", fetch(model as String))

        // Validation runs in order: with no tile chosen the amount is missing, and after tile 1 is
        // chosen the screenshot is missing.
        assertEquals("Select Amount!", toastAfter { b.btnSaveAddress.performClick() })
        tile(b.rvActiveServices, 1).performClick()
        assertEquals("Screenshot required!", toastAfter { b.btnSaveAddress.performClick() })

        // Storage permissions are granted before the screenshot click, so the click runs with them
        // in place.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        b.ivAddScreenShot.performClick()
        cropPicked(activity, pictureFile())

        b.btnSaveAddress.performClick()
        val dialog = alert()
        assertEquals("Rs 500 added to your wallet", dialog.message())
        // The Rs 500 of tile 1 is credited before the dialog is dismissed, and the dialog's
        // positive button then closes the screen.
        assertEquals(500.0, account.wallet, 0.0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun withdrawalTilesFromHome() {
        val account = signedInAccount()
        addMoney(account, "1000")
        getRestApis().addBank(hashMapOf("Method" to "AddBankDetails", "MobileNo" to account.mobile,
            "SavingAccountNo" to "1234567890", "Ifsccode" to "EXMP0000002")).execute()
        val dashboard = open<DashBoardActivity>()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        idleUntil { home.binding.tvAmount.text.toString() == "Rs 1000" }
        home.binding.llWithdraw.performClick()
        val activity = follow(dashboard, WithdrawalActivity::class.java)
        val b = activity.binding
        // The button shows only after the screen's data arrives, and a bound position 5 means all
        // six tiles are present.
        idleUntil { b.btnWithdrawal.visibility == View.VISIBLE && b.rvActiveServices.findViewHolderForAdapterPosition(5) != null }
        assertEquals("Available Balance:Rs 1000", b.tvAmount.text.toString())
        assertEquals(listOf("Test User", account.mobile, account.email, "1234567890", "EXMP0000002"),
            listOf(b.tvName, b.tvMobile, b.tvEmail, b.tvAcNo, b.tvIfsc).map { it.text.toString() })
        val row = b.rvActiveServices.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        // Each tile shows its amount and its tax; tile 1 is 200 with a tax of 20.
        assertEquals(listOf("Rs 200", "Tax : Rs 20"), (0..1).map { (row.getChildAt(it) as TextView).text.toString() })
        assertEquals("Select Amount!", toastAfter { b.btnWithdrawal.performClick() })

        tile(b.rvActiveServices, 4).performClick()
        // Per the toast, tile 4 asks for more than the 1000 balance, so the screen stays open.
        assertEquals("Insufficient wallet balance", toastAfter { b.btnWithdrawal.performClick() })
        assertFalse(activity.isFinishing)
        tile(b.rvActiveServices, 1).performClick()
        b.btnWithdrawal.performClick()
        val dialog = alert()
        assertEquals("Withdrawal request of Rs 200 submitted", dialog.message())
        // Worked numbers: 1000 less the 200 tile leaves 800, and the withdrawal is recorded as a
        // Deducted transaction naming the seeded account number.
        assertEquals(800.0, account.wallet, 0.0)
        assertEquals("Deducted", account.transactions.last().type)
        assertEquals("Withdrawal to A/c 1234567890", account.transactions.last().narration)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun withdrawalFormFilledFromBankDetails() {
        val account = signedInAccount()
        addMoney(account, "300")
        getRestApis().addBank(hashMapOf("Method" to "AddBankDetails", "MobileNo" to account.mobile, "SavingAccountNo" to "1234567890",
            "UserName" to "Asha Rao", "Ifsccode" to "EXMP0000002", "UpiNumber" to "asha@upi", "CheckBankName" to "Example Bank")).execute()
        val activity = open<WithdrawalMoneyActivity>()
        val b = activity.binding
        // The IFSC field is the one awaited; once it holds the seeded code, the other prefilled
        // fields are checked.
        idleUntil { b.edtIfsc.text.toString() == "EXMP0000002" }
        assertEquals(listOf(account.mobile, "Asha Rao", "Example Bank", "1234567890", "asha@upi"),
            listOf(b.edtMobileNo, b.edtName, b.edtBankName, b.edtAccountNo, b.edtPaytm).map { it.text.toString() })

        // The form itself catches an emptied IFSC with the required-field error.
        b.edtIfsc.setText("")
        b.btnWithdrawal.performClick()
        assertEquals(activity.getString(R.string.error_field_required), b.edtIfsc.error)
        b.edtIfsc.setText("EXMP0000002")
        // A new contact number leaves the account the withdrawal is drawn from unchanged.
        b.edtMobileNo.setText("9000000001")
        b.btnWithdrawal.performClick()
        val dialog = alert()
        // Worked numbers: with 300 added and 300 withdrawn, the wallet ends at 0 after one Added
        // and one Deducted transaction.
        assertEquals("Withdrawal request of Rs 300 submitted", dialog.message())
        assertEquals(listOf("Added", "Deducted"), account.transactions.map { it.type })
        assertEquals(0.0, account.wallet, 0.0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun bankDetailsSavedAndShownAgain() {
        val account = signedInAccount()
        val first = open<AddBankActivity>()
        // The mobile number is filled from the account, and waiting for it means the screen has
        // loaded.
        idleUntil { first.binding.edtMobileNo.text.toString() == account.mobile }
        first.binding.btnSaveAddress.performClick()
        // Submitting with edtBankName empty gives the required-field error on that field.
        assertEquals(first.getString(R.string.error_field_required), first.binding.edtBankName.error)
        first.binding.edtBankName.setText("asha@upi")
        first.binding.btnSaveAddress.performClick()
        val dialog = alert()
        assertEquals("Bank details saved", dialog.message())
        // The stub stores the value typed into edtBankName as the account's paytm.
        assertEquals("asha@upi", account.paytm)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !dialog.isShowing }
        // Unlike the other screens, this one stays open after its dialog is confirmed.
        assertFalse(first.isFinishing)

        // A second screen reads the saved value back into the same field.
        val again = open<AddBankActivity>()
        idleUntil { again.binding.edtBankName.text.toString() == "asha@upi" }
    }

    @Test
    fun shareTransferShowsRatesAndStubMessage() {
        val account = signedInAccount()
        val activity = open<ShareTransferActivity>()
        val b = activity.binding
        idleUntil { b.edtCurrentAmount.text.toString().isNotEmpty() }
        // The first field shows the account number, and the other two show the rates the stub
        // sent.
        assertEquals(listOf(account.accountNo, "12.5", "11.75"), listOf(b.edtMobileNo, b.edtCurrentAmount, b.edtPreviousAmount).map { it.text.toString() })
        b.btnTransfer.performClick()
        val dialog = alert()
        assertEquals("Share transfer request submitted", dialog.message())
        // A transfer records exactly one transaction, of type Share, on an account that had none
        // before.
        assertEquals("Share", account.transactions.single().type)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }
    }
}
