/*
 * Robolectric tests that start the launcher activity and follow where it goes. Each test prepares
 * the app with appReady and starts the splash. It then lets a simulated second of main-looper work
 * run before checking which activity and fragment appear.
 */
package co.evredor

import android.os.Looper
import co.evredor.activity.DashBoardActivity
import co.evredor.activity.SignInUpActivity
import co.evredor.activity.SplashActivity
import co.evredor.fragments.HomeFragment
import co.evredor.fragments.SignInFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher: SplashActivity opens sign-in for a new user and the dashboard for a saved one. */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    @Before
    fun backend() {
        appReady()
    }

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The main looper is advanced by one second, so work the splash posted with a delay up to
        // that long runs before the test looks for the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return splash
    }

    @Test
    fun newUserLandsOnSignIn() {
        val signIn = follow(launch(), SignInUpActivity::class.java)
        val shown = signIn.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue(shown is SignInFragment)
        println("App started: SplashActivity -> SignInUpActivity showing ${shown!!.javaClass.simpleName}")
    }

    @Test
    fun signedInUserLandsOnHomeTab() {
        // The saved account must exist before launch so the splash sees a signed-in user.
        saveSignedIn("100001")
        val dashboard = follow(launch(), DashBoardActivity::class.java)
        // The home tab must be selected and its fragment shown on arrival.
        assertEquals(R.id.navigation_home, dashboard.binding.tabLayout.selectedItemId)
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }
}
