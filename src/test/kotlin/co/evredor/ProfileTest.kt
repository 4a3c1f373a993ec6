/*
 * Tests ProfileFragment, reached from the Account tab of a dashboard built before each test for an
 * account with a known password. openProfile switches tabs, waits for MyFragment, clicks its
 * profile entry and waits again for ProfileFragment, since both swaps land later. Tests then edit
 * fields or use the photo and change-password controls. They check the result on the stub's
 * account, in shared preferences, or in the fields shown when the profile is opened again.
 */
package co.evredor

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import co.evredor.activity.DashBoardActivity
import co.evredor.fragments.MyFragment
import co.evredor.fragments.ProfileFragment
import co.evredor.stub.StubBackend
import co.evredor.utils.extension.sharedPrefInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile, opened from the Account tab, against the stub. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var account: StubBackend.Account
    private lateinit var dashboard: DashBoardActivity

    @Before
    fun signIn() {
        appReady()
        // The password is set here because the change-password test types it as the old one.
        account = signedInAccount(password = "old#pass1")
        dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
    }

    private fun openProfile(): ProfileFragment {
        dashboard.binding.tabLayout.selectedItemId = R.id.navigation_account
        // Waits for MyFragment before clicking its entry, because the tab's fragment arrives
        // later.
        idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.container) is MyFragment }
        (dashboard.supportFragmentManager.findFragmentById(R.id.container) as MyFragment).binding.llLayout.performClick()
        idleUntil { dashboard.supportFragmentManager.findFragmentById(R.id.container) is ProfileFragment }
        return dashboard.supportFragmentManager.findFragmentById(R.id.container) as ProfileFragment
    }

    @Test
    fun saveStoresProfileAndShowsItAgain() {
        openProfile().binding.apply {
            edtFirstName.setText("Asha")
            edtLastName.setText("Rao")
            edtEmail.setText("asha.${account.accountNo}@example.com")
            edtMobileNo.setText(account.mobile)
            btnSaveProFile.performClick()
        }
        // The save is complete once the stub holds the new first name; the other fields went out
        // in the same save.
        idleUntil { account.firstName == "Asha" }
        assertEquals("Rao", account.lastName)
        assertEquals("asha.${account.accountNo}@example.com", account.email)

        // The profile is left and opened again, and the saved name and email must appear in it.
        dashboard.binding.tabLayout.selectedItemId = R.id.navigation_home
        val again = openProfile().binding
        assertEquals("Asha", again.edtFirstName.text.toString())
        assertEquals("asha.${account.accountNo}@example.com", again.edtEmail.text.toString())
    }

    @Test
    fun invalidProfileSendsNothing() {
        openProfile().binding.apply {
            edtFirstName.setText("Asha")
            edtLastName.setText("Rao")
            edtEmail.setText("not-an-email")
            btnSaveProFile.performClick()
            // The form itself catches the bad email.
            assertEquals(dashboard.getString(R.string.error_enter_valid_email), edtEmail.error)
        }
        // Draining the main looper runs anything the click queued, before the account is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The account still has the email it had before the click.
        assertEquals("u${account.mobile}@example.com", account.email)
    }

    @Test
    fun photoUploadSavesReturnedImageUrl() {
        shadowOf(dashboard.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        openProfile().binding.editProfileImage.performClick()
        cropPicked(dashboard, pictureFile())
        // The uploaded picture becomes the account's image URL, and the same URL must then be
        // stored under user_profile.
        idleUntil { account.profileImage.isNotEmpty() }
        idleUntil { sharedPrefInstance.getStringValue("user_profile") == account.profileImage }
        assertTrue(account.profileImage.startsWith(Stub.backend!!.baseUrl() + "images/"))
        // The returned URL must serve the uploaded picture as a JPEG.
        assertEquals(200 to "image/jpeg", fetch(account.profileImage))
    }

    @Test
    fun changePasswordChecksRulesThenChangesIt() {
        val profile = openProfile()
        profile.binding.btnChangePassword.performClick()
        // The change-password control opens a dialog with the three fields and its own button.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val old = dialog.findViewById<EditText>(R.id.edtOldPwd)
        val new = dialog.findViewById<EditText>(R.id.edtNewPwd)
        val confirm = dialog.findViewById<EditText>(R.id.edtConfirmPwd)
        val change = dialog.findViewById<View>(R.id.btnChangePassword)

        old.setText("old#pass1")
        // Rules are checked in turn: a new password without a digit, then a confirmation that
        // differs, then a wrong old password.
        new.setText("weakpass")
        change.performClick()
        assertEquals(dashboard.getString(R.string.error_pwd_digit_required), new.error)

        new.setText("new#pass2")
        confirm.setText("new#pass3")
        change.performClick()
        assertEquals(dashboard.getString(R.string.error_password_not_matches), confirm.error)

        old.setText("wrong#pass1")
        confirm.setText("new#pass2")
        change.performClick()
        assertEquals(dashboard.getString(R.string.error_old_password_not_matches), old.error)
        // A wrong old password leaves the stored password unchanged.
        assertEquals("old#pass1", account.password)

        old.setText("old#pass1")
        change.performClick()
        // With all three fields right, the dialog closes, the stub holds the new password and a
        // snackbar confirms the change.
        idleUntil { !dialog.isShowing }
        assertEquals("new#pass2", account.password)
        assertTrue(snackbarText(dashboard) == dashboard.getString(R.string.msg_successpwd))

        // The changed password is the old one of the next change.
        profile.binding.btnChangePassword.performClick()
        val next: Dialog = ShadowDialog.getLatestDialog()
        next.findViewById<EditText>(R.id.edtOldPwd).setText("new#pass2")
        next.findViewById<EditText>(R.id.edtNewPwd).setText("new#pass4")
        next.findViewById<EditText>(R.id.edtConfirmPwd).setText("new#pass4")
        next.findViewById<View>(R.id.btnChangePassword).performClick()
        idleUntil { !next.isShowing }
        assertEquals("new#pass4", account.password)
    }
}
