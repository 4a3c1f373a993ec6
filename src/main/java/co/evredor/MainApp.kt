/*
 * Holds app-wide state and sets it up at launch. attachBaseContext installs MultiDex, then
 * onCreate publishes the instance, loads the saved theme and registers a ViewPump interceptor so
 * inflated views get the Calligraphy default font. The companion fields are static slots shared
 * across the app.
 */
package co.evredor

import android.app.Dialog
import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import co.evredor.network.RestApis
import co.evredor.utils.SharedPrefUtils
import co.evredor.utils.extension.sharedPrefInstance

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import okhttp3.OkHttpClient

class MainApp : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so any read of the lateinit appInstance later in onCreate does not throw.
        appInstance = this
        // Falls back to 2 when no "selected_theme" value has been saved.
        appTheme = sharedPrefInstance.getIntValue("selected_theme", 2)
        ViewPump.init(
            ViewPump.builder().addInterceptor(
                CalligraphyInterceptor(
                    CalligraphyConfig.Builder().setDefaultFontPath(getString(R.string.font_regular))
                        .setFontAttrId(R.attr.fontPath).build()
                )
            ).build()
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        lateinit var appInstance: MainApp
        var restApis: RestApis? = null
        var okHttpClient: OkHttpClient? = null
        var sharedPrefUtils: SharedPrefUtils? = null
        var noInternetDialog: Dialog? = null
        var appTheme = 0
    }
}
