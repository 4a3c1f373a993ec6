/*
 * Tests the sign-up, sign-in and forgot-password flows of SignInUpActivity, built again before
 * every test on a ready stub. shown() waits until the fragment container holds the wanted
 * fragment, so each step acts only after a screen swap has finished. fillSignUp goes from the
 * sign-in fragment to sign-up and submits the form. Failures are read from field errors, snackbars
 * and toasts; the stub's accounts and the started activities show whether anything was sent.
 */
package co.evredor

import android.app.Dialog
import android.view.View
import android.widget.EditText
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.fragments.SignInFragment
import co.evredor.fragments.SignUpFragment
import co.evredor.utils.extension.sharedPrefInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sign-up, sign-in and forgot password, through the app's screens against the stub. */
@RunWith(RobolectricTestRunner::class)
class SignInUpTest {
    private lateinit var activity: SignInUpActivity

    @Before
    fun open() {
        appReady()
        activity = Robolectric.buildActivity(SignInUpActivity::class.java).setup().get()
    }

    /**
     * Polls because fragment swaps land later; the cast after the wait cannot fail.
     */
    private fun <T> shown(type: Class<T>): T {
        idleUntil { type.isInstance(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)) }
        return type.cast(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer))!!
    }

    private fun fillSignUp(mobile: String, email: String, password: String, confirmation: String): SignUpFragment {
        // Sign-up is reached only through the sign-in fragment's button.
        shown(SignInFragment::class.java).binding.btnSignUp.performClick()
        val signUp = shown(SignUpFragment::class.java)
        signUp.binding.apply {
            edtName.setText("Asha Rao")
            edtMobile.setText(mobile)
            edtEmail.setText(email)
            edtPassword.setText(password)
            edtConfirmPassword.setText(confirmation)
            // Submits at once and returns the fragment, so callers can read field errors when
            // validation stops the submit.
            btnSignUp.performClick()
        }
        return signUp
    }

    private fun signIn(user: String, password: String) {
        shown(SignInFragment::class.java).binding.apply {
            edtEmail.setText(user)
            edtPassword.setText(password)
            btnSignIn.performClick()
        }
    }

    @Test
    fun signUpThenSignInLandsOnDashboard() {
        // A fresh mobile number keeps this sign-up from clashing with accounts made in other
        // tests.
        val mobile = Stub.newMobile()
        fillSignUp(mobile, "a$mobile@example.com", "secret#1", "secret#1")
        // A successful sign-up goes back to the sign-in fragment rather than signing in.
        shown(SignInFragment::class.java)

        // The e-mail given at sign-up serves as the user id here.
        signIn("a$mobile@example.com", "secret#1")
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Signing in stores the user id and the name given at sign-up in shared preferences.
        assertTrue(sharedPrefInstance.getStringValue("user_id").isNotEmpty())
        assertEquals("Asha Rao", sharedPrefInstance.getStringValue("user_username"))
    }

    @Test
    fun signUpRulesShowErrorsAndSendNothing() {
        val mobile = Stub.newMobile()
        // Rules are checked in turn: a mismatched confirmation, then a bad email, then an empty
        // name.
        val mismatch = fillSignUp(mobile, "b$mobile@example.com", "secret#1", "secret#2")
        assertEquals(activity.getString(R.string.error_password_not_matches), mismatch.binding.edtConfirmPassword.error)
        mismatch.binding.apply {
            edtConfirmPassword.setText("secret#1")
            edtEmail.setText("not-an-email")
            btnSignUp.performClick()
            assertEquals(activity.getString(R.string.error_enter_valid_email), edtEmail.error)
            edtName.setText("")
            btnSignUp.performClick()
            assertEquals(activity.getString(R.string.error_field_required), edtName.error)
        }
        // None of the failed submits reached the stub, which has no account for this number.
        assertNull(Stub.backend!!.account(mobile))
    }

    @Test
    fun wrongPasswordShowsStubMessageAndStays() {
        val account = signedInAccount(password = "right#1")
        signIn(account.email, "wrong#1")
        idleUntil { snackbarText(activity) != null }
        // The message comes from the stub's reply, and no dashboard is started.
        assertEquals("Invalid user id or password", snackbarText(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun forgotPasswordShowsStubMessage() {
        val account = signedInAccount()
        shown(SignInFragment::class.java).binding.btnForgotPassword.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val email = dialog.findViewById<EditText>(R.id.edtForgotEmail)
        val send = dialog.findViewById<View>(R.id.btnForgotPassword)
        send.performClick()
        // An empty address is caught on the dialog and nothing is sent, so no toast appears.
        assertEquals(activity.getString(R.string.error_field_required), email.error)
        assertNull(ShadowToast.getLatestToast())

        email.setText(account.email)
        send.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        // The toast's text mentions e-mail, and the dialog closes after the request.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("e-mail"))
        assertTrue(!dialog.isShowing)
    }
}
