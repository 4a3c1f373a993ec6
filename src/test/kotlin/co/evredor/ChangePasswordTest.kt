/*
 * Walks one account through the change-password form's outcomes: empty field, wrong old password,
 * then success. It then shows that sign-in accepts only the new password. Each step clicks real
 * views and idles the main looper until the expected toast, dialog, snackbar or started activity
 * appears, because the backend answers asynchronously.
 */
package co.evredor

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import co.evredor.activity.ChangePasswordActivity
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.fragments.SignInFragment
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

/** Change password, then sign-in with the old and the new one, against the stub. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Before
    fun backend() = appReady()

    @Test
    fun changedPasswordReplacesTheOldOneAtSignIn() {
        // The account starts with old#pass1. Its password field is read back later to confirm that
        // the change reached the backend.
        val account = signedInAccount(password = "old#pass1")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val b = activity.binding
        // With every field blank, the first check to fail is the old password, so only its error
        // is expected.
        b.btnSaveAddress.performClick()
        assertEquals(activity.getString(R.string.empty_old_password_error), b.etOldPassword.error)
        b.etOldPassword.setText("wrong#1")
        b.edtNewPassword.setText("new#pass2")
        b.edtConPassword.setText("new#pass2")
        b.btnSaveAddress.performClick()
        // A wrong old password must leave the screen open, with the server's message shown as a
        // toast.
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        b.etOldPassword.setText("old#pass1")
        b.btnSaveAddress.performClick()
        // Success shows an AlertDialog, and the stored password has already changed by then.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("new#pass2", account.password)
        // Confirming the dialog finishes the screen, which then leads on to the sign-in screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.isFinishing }

        val signIn = follow(activity, SignInUpActivity::class.java)
        idleUntil { signIn.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SignInFragment }
        val form = (signIn.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as SignInFragment).binding
        form.edtEmail.setText(account.email)
        // The old password is now refused, with the server's message in a snackbar.
        form.edtPassword.setText("old#pass1")
        form.btnSignIn.performClick()
        idleUntil { snackbarText(signIn) != null }
        assertEquals("Invalid user id or password", snackbarText(signIn))
        // The new password succeeds, shown by the dashboard being the next activity started.
        form.edtPassword.setText("new#pass2")
        form.btnSignIn.performClick()
        idleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component!!.className)
    }
}
