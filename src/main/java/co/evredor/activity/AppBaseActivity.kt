/*
 * Base activity that the app's screens extend. It wraps every context with the locale helper and
 * ViewPump, and builds one transparent progress dialog per activity in onCreate. It also records
 * the app theme value at creation time. showProgress depends on that dialog existing, so
 * subclasses must call super.onCreate before showing progress. On each resume the stored theme is
 * compared with MainApp.appTheme, and a mismatch relaunches the dashboard in a new task.
 */
package co.evredor.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import co.evredor.MainApp
import co.evredor.R
import co.evredor.utils.SLocaleHelper
import co.evredor.utils.extension.changeToolbarFont
import co.evredor.utils.extension.launchActivityWithNewTask
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

open class AppBaseActivity : AppCompatActivity() {
    /**
     * Created once in onCreate. showProgress dereferences it with !!, so calling showProgress
     * before super.onCreate throws.
     */
    private var progressDialog: Dialog? = null
    var isAdShown: Boolean = false
    /**
     * Holds the theme captured in onCreate. A value of 0 makes onResume skip the theme comparison.
     */
    private var themeApp: Int = 0
    var language: Locale? = null


    fun setToolbarWithoutBackButton(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
    }

    fun setToolbar(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        changeToolbarFont(mToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApp.noInternetDialog = null

        if (progressDialog == null) {
            progressDialog = Dialog(this)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setContentView(R.layout.custom_dialog)
        }

        themeApp = MainApp.appTheme

    }


    /**
     * The up arrow goes through onBackPressed, so a subclass override of back handling, such as
     * the dashboard's, also governs the toolbar arrow. The result still comes from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Showing is skipped while the activity is finishing or the dialog is already up, so repeated
     * calls never stack dialogs. Any exception thrown while dismissing is caught and printed
     * instead of propagating.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            if (!isFinishing && !progressDialog!!.isShowing) {
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.setCancelable(false)
                progressDialog?.show()
            }
        } else {
            try {
                if (progressDialog!!.isShowing && !isFinishing) {
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * newBase!! throws if the system passes null. The locale is applied first and ViewPump wraps
     * the result, so inflation runs on the localized context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            ViewPumpContextWrapper.wrap(SLocaleHelper.onAttach(newBase!!))
        )
    }

    override fun onStart() {
        Log.d("onStart", "called")
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        val appTheme = MainApp.appTheme
        // Restart the dashboard when the app theme changed since this activity was created
        if (themeApp != 0 && themeApp != appTheme) {
            // For example, if the captured theme is 1 and appTheme is now 2, the dashboard starts
            // in a new task. This activity is not finished here.
            launchActivityWithNewTask<DashBoardActivity>()
        }
    }
}
