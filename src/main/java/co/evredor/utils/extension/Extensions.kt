/*
 * Shared helpers used across screens. A lazily built REST client, a network check and callApi work
 * together: callApi turns Retrofit's asynchronous callbacks into success, error and offline
 * lambdas run on the main thread. The rest are toast, snackbar, visibility, form-field,
 * permission, navigation and text helpers. Several are exposed both as extensions and as plain
 * functions under a JvmName so Java can call them. The client and all string lookups go through
 * MainApp.appInstance, which must be set before any of these run.
 */
package co.evredor.utils.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import co.evredor.MainApp
import co.evredor.R
import co.evredor.network.RestApis
import co.evredor.network.RetrofitClientFactory
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

enum class JsonFileCode { NO_INTERNET, LOADER }

/**
 * The client is built once and kept in MainApp.restApis. The flag only affects that first build;
 * later calls get the same client whatever they pass.
 */
fun getRestApis(isResponseIntercept: Boolean = true): RestApis {
    if (MainApp.restApis == null) {
        MainApp.restApis = RetrofitClientFactory().getRetroFitClient(isResponseIntercept)
            .create(RestApis::class.java)
    }
    return MainApp.restApis!!
}

fun isNetworkAvailable(): Boolean {
    val manager = MainApp.appInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // True only when an active network reports itself connected. No active network gives false.
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * Sends the call unless the device is offline; the reply, a server error or a failure is handed
 * back on the main thread.
 */
fun <T> callApi(
    call: Call<T>,
    onSuccess: (T) -> Unit,
    onError: (String) -> Unit,
    onNoInternet: () -> Unit
) {
    // When offline, the call is never enqueued, so onSuccess and onError are not invoked.
    if (!isNetworkAvailable()) {
        onNoInternet()
        return
    }
    val mainHandler = Handler(Looper.getMainLooper())
    call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // The body is read on Retrofit's callback thread, then all handling moves to the main
            // thread so callers can touch views.
            val body = response.body()
            mainHandler.post {
                // A non-2xx reply, or a 2xx reply with no body, becomes the generic error text.
                // The server's error body is not read.
                if (response.isSuccessful && body != null) onSuccess(body)
                else onError(MainApp.appInstance.getString(R.string.error_something_went_wrong))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            mainHandler.post {
                // A failure with no message falls back to the same generic text.
                onError(t.message ?: MainApp.appInstance.getString(R.string.error_something_went_wrong))
            }
        }
    })
}

fun Context.toast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("toastIn")
fun toast(context: Context, text: String?) = context.toast(text)

/**
 * android.R.id.content is the activity's content frame, so snackbars attach across the whole
 * screen.
 */
private fun Activity.contentView(): View = findViewById(android.R.id.content)

fun Activity.snackBar(msg: String) {
    Snackbar.make(contentView(), msg, Snackbar.LENGTH_SHORT).show()
}

@JvmName("snackBarIn")
fun snackBar(activity: Activity, msg: String) = activity.snackBar(msg)

fun snackBar(fragment: androidx.fragment.app.Fragment, msg: String) =
    fragment.requireActivity().snackBar(msg)

fun snackBarError(view: View, msg: String) {
    val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
    // The error form differs from snackBar only in its red background.
    snackBar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
    snackBar.show()
}

fun snackBarError(activity: Activity, msg: String) = snackBarError(activity.contentView(), msg)

fun noInternetSnackBar(activity: Activity) =
    snackBarError(activity, activity.getString(R.string.error_no_internet))

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

fun View.onClick(function: () -> Unit) = setOnClickListener { function() }

/**
 * Whitespace-only input counts as empty here. The String form below does not trim, so "  " is not
 * empty there, but null is.
 */
fun EditText.checkIsEmpty(): Boolean = text.toString().trim().isEmpty()

fun checkIsEmpty(value: String?): Boolean = value.isNullOrEmpty()

fun EditText.showError(error: String) {
    this.error = error
    requestFocus()
}

fun EditText.textToString(): String = text.toString().trim()

/**
 * isValidEmail trims before matching, while validPassword does not, so a trailing space can fail
 * the password pattern.
 */
fun EditText.isValidEmail(): Boolean = textToString().matches(Regex(co.evredor.utils.AppConstant.EMAIL_REGEX))

fun EditText.validPassword(): Boolean = text.toString().matches(Regex(co.evredor.utils.AppConstant.PASSWORD_REGEX))

/**
 * Reports true when every permission is held; otherwise asks for them and reports false.
 */
fun requestPermissions(activity: Activity, permissions: Array<String>, onResult: (Boolean) -> Unit) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onResult(true)
    } else {
        // Only the missing permissions are requested. The callback gets false at once, without
        // waiting for the user's answer, which arrives through the activity's permission result
        // with request code 100.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 100)
        onResult(false)
    }
}

fun showPermissionAlert(activity: Activity, view: View) {
    Snackbar.make(view, R.string.error_permission_required, Snackbar.LENGTH_LONG)
        .setAction(R.string.lbl_settings) {
            // The action opens this app's system details page, where a permission that was refused
            // can be granted by hand.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }.show()
}

inline fun <reified T : Any> Context.launchActivityWithNewTask() {
    startActivity(Intent(this, T::class.java).apply {
        // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back from
        // the new screen cannot reach earlier ones.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    })
}

inline fun <reified T : Any> Context.startActivity() {
    startActivity(Intent(this, T::class.java))
}

fun runDelayed(delayMillis: Long, action: () -> Unit) {
    // The action runs on the main thread's queue after the delay, so it may touch views.
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

/** Shows the toolbar's title in the app's semi-bold font. */
fun Activity.changeToolbarFont(toolbar: Toolbar) {
    for (i in 0 until toolbar.childCount) {
        val view = toolbar.getChildAt(i)
        // Only a child TextView whose text equals the title is changed. If no such child exists
        // yet, nothing changes.
        if (view is TextView && view.text == toolbar.title) view.typeface = fontSemiBold()
    }
}

fun getDisplayWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

/**
 * Each space-separated word is lowercased, then its first letter is capitalised, so "hELLO wORLD"
 * becomes "Hello World". Runs of spaces are kept because empty words pass through unchanged.
 */
fun String.toCamelCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
