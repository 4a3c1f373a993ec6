/*
 * A thin typed reader and writer over one private preferences file. Missing keys fall back to
 * defaults, and a single setter picks the stored type from the value.
 */
package co.evredor.utils

import android.content.Context
import android.content.SharedPreferences
import co.evredor.MainApp

/**
 * The app's preferences file (AppConstant.PREF_NAME). A missing string reads as "".
 */
class SharedPrefUtils {
    /**
     * The preferences are looked up on every access, so MainApp.appInstance must already be set
     * when any method runs.
     */
    private val prefs: SharedPreferences
        get() = MainApp.appInstance.getSharedPreferences(AppConstant.PREF_NAME, Context.MODE_PRIVATE)

    fun getStringValue(key: String, defaultValue: String = ""): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun getIntValue(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)

    fun getBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
        prefs.getBoolean(key, defaultValue)

    /**
     * Int, Boolean, Long and Float keep their types, and null deletes the key. Anything else, a
     * Double included, is stored as its toString text and must be read back with getStringValue.
     */
    fun setValue(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but later reads see the new value at once.
        editor.apply()
    }

    fun removeKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
