/*
 * Provides app-wide helpers as top-level and extension functions: session values kept in
 * preferences, image loading, dialogs, layout sizing and calls to the server. Session values are
 * read from SharedPrefUtils on every access through sharedPrefInstance, which creates the instance
 * held in MainApp on first use; saveLoginResponse writes them and clearLoginPref removes them.
 * Each network helper hands a request from getRestApis to callApi with success, error and
 * no-internet callbacks, checks the response status for 1, and either forwards the response or
 * shows its message. Cart, wishlist, address and recent-product lists are stored as Gson JSON
 * arrays and decoded in full on every read.
 */
package co.evredor.utils.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import co.evredor.MainApp
import co.evredor.R
import co.evredor.activity.AppBaseActivity
import co.evredor.databinding.DialogNoInternetBinding
import co.evredor.models.Address
import co.evredor.models.BankDetailResponse
import co.evredor.models.BaseRes
import co.evredor.models.CartResponse
import co.evredor.models.CompanyBankDetailResponse
import co.evredor.models.CompleteTaskData
import co.evredor.models.DashboardResponse
import co.evredor.models.LevelData
import co.evredor.models.LevelResponse
import co.evredor.models.LoginResponse
import co.evredor.models.ProductDataNew
import co.evredor.models.RechargeResponse
import co.evredor.models.RequestModel
import co.evredor.models.ShareResponse
import co.evredor.models.SubTaskResponse
import co.evredor.models.TaskData
import co.evredor.models.WishListData
import co.evredor.models.WithdrawalResponse
import co.evredor.models.unCompleteTaskResponse
import co.evredor.utils.SharedPrefUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketException
import java.util.concurrent.TimeUnit

/**
 * Each getter here reads preferences on every access and caches nothing, so it sees the latest
 * value saved. saveLoginResponse sets this flag to true and clearLoginPref removes it.
 */
val isLoggedIn: Boolean get() = sharedPrefInstance.getBooleanValue("isLoggedIn")

// Inside a Context write it in full: the hidden Context.getUserId() of the android-all jar that
// the build compiles against would otherwise be read instead.
val userId: String get() = sharedPrefInstance.getStringValue("user_id")

/**
 * Like the other session getters, this returns whatever getStringValue gives for a key that was
 * never written. No default is passed here.
 */
val defaultCurrency: String get() = sharedPrefInstance.getStringValue("default_currency")

/**
 * Falls back to "en" when no language has been stored under selected_language.
 */
val appLanguage: String
    get() = sharedPrefInstance.getStringValue(
        "selected_language", "en"
    )

val themeColor: String get() = sharedPrefInstance.getStringValue("theme_color")

/**
 * Builds the full name only for a logged-in session, from firstName and lastName passed through
 * toCamelCase. Otherwise it returns the localized guest label, so it needs a Context for
 * getString.
 */
val Context.userFullName get() = if (isLoggedIn) "${firstName} ${lastName}".toCamelCase()
else getString(R.string.text_guest_user)

val userName: String get() = sharedPrefInstance.getStringValue("user_username")

val firstName: String get() = sharedPrefInstance.getStringValue("user_first_name")

val lastName: String get() = sharedPrefInstance.getStringValue("user_last_name")

val userProfile: String get() = sharedPrefInstance.getStringValue("user_profile")

val email: String get() = sharedPrefInstance.getStringValue("user_email")

val apiToken: String get() = sharedPrefInstance.getStringValue("token")

val walletAmount: String get() = sharedPrefInstance.getStringValue("wallet_amount")

val dailyTask: String get() = sharedPrefInstance.getStringValue("daily_task")

val dailyIncome: String get() = sharedPrefInstance.getStringValue("daily_income")

val packageName: String get() = sharedPrefInstance.getStringValue("package_name")

val packageExpire: String get() = sharedPrefInstance.getStringValue("package_expire")

val totalIncome: String get() = sharedPrefInstance.getStringValue("total_income")

/**
 * Ends the session by deleting each listed key one at a time: login flag, identity, credentials,
 * cart, wishlist, recent products, addresses and wallet figures. Keys not listed here, such as
 * selected_language, theme_color and default_currency, survive logout.
 */
fun clearLoginPref() {
    sharedPrefInstance.removeKey("isLoggedIn")
    sharedPrefInstance.removeKey("user_id")
    sharedPrefInstance.removeKey("user_display_name")
    sharedPrefInstance.removeKey("user_email")
    sharedPrefInstance.removeKey("user_nice_name")
    sharedPrefInstance.removeKey("token")
    sharedPrefInstance.removeKey("user_first_name")
    sharedPrefInstance.removeKey("user_last_name")
    sharedPrefInstance.removeKey("user_profile")
    sharedPrefInstance.removeKey("user_role")
    sharedPrefInstance.removeKey("user_username")
    sharedPrefInstance.removeKey("user_password")
    sharedPrefInstance.removeKey("wishlist_data")
    sharedPrefInstance.removeKey("cart_data")
    sharedPrefInstance.removeKey("recentProduct")
    sharedPrefInstance.removeKey("selected_dashboard")
    sharedPrefInstance.removeKey("selected_address")
    sharedPrefInstance.removeKey("user_address")
    sharedPrefInstance.removeKey("wallet_amount")
    sharedPrefInstance.removeKey("daily_task")
    sharedPrefInstance.removeKey("daily_income")
    sharedPrefInstance.removeKey("package_name")
    sharedPrefInstance.removeKey("package_expire")
    sharedPrefInstance.removeKey("total_income")
}

/**
 * Every preference read and write in this file goes through this getter. On first use it creates
 * SharedPrefUtils and stores it in MainApp.sharedPrefUtils, and later calls return that same
 * instance.
 */
val sharedPrefInstance: SharedPrefUtils
    get() = run {
        if (MainApp.sharedPrefUtils == null) MainApp.sharedPrefUtils = SharedPrefUtils()
        MainApp.sharedPrefUtils!!
    }

/**
 * Only assigns the layout animation. It plays the next time the RecyclerView lays out its
 * children, for example after an adapter is set.
 */
fun RecyclerView.rvItemAnimation() {
    layoutAnimation =
        AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
}

/**
 * Sends a plain-text share through the system chooser. The text is the message, then the app's
 * Play Store details link for this package with "&referrer=" and userId appended, so the link
 * carries the sharer's id.
 */
fun shareMyApp(context: Context, subject: String, message: String, userId: String) {
    try {
        val appPackageName = context.packageName
        val link = "https://play.google.com/store/apps/details?id=$appPackageName"

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        val shareMessage = "\n$message\n\n"

        // The referrer is joined to the link as a raw string and is not URL-encoded, so userId is
        // sent exactly as given.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + link + "&referrer=" + userId + "\n\n")
        context.startActivity(Intent.createChooser(shareIntent, "Share using"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the URL in a Custom Tab with the builder's default look. Uri.parse does not check the
 * string, so an invalid URL fails when the tab is launched.
 */
fun Context.openCustomTab(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

/**
 * Loads a remote image through Glide bound to the application instance, so the request is not tied
 * to any activity's lifecycle. Images skip Glide's disk cache. An empty URL, as judged by
 * checkIsEmpty, shows the placeholder drawable instead. Errors are printed, not thrown.
 */
fun ImageView.loadImageFromUrl(
    aImageUrl: String,
    aPlaceHolderImage: Int = R.drawable.placeholder,
    aErrorImage: Int = R.drawable.placeholder
) {
    try {
        if (!checkIsEmpty(aImageUrl)) Glide.with(MainApp.appInstance)
            .load(aImageUrl)
            .placeholder(aPlaceHolderImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(aErrorImage)
            .into(this)
        else loadImageFromDrawable(aPlaceHolderImage)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Loads a drawable resource id through the same Glide setup, with no placeholder or error image of
 * its own.
 */
fun ImageView.loadImageFromDrawable(aPlaceHolderImage: Int) {
    Glide.with(MainApp.appInstance)
        .load(aPlaceHolderImage)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * Each call builds a new Typeface from the asset path named in the font_medium string resource. A
 * missing asset makes createFromAsset throw.
 */
fun Context.fontMedium(): Typeface {
    return Typeface.createFromAsset(this.assets, getString(R.string.font_medium))
}

fun Context.fontSemiBold(): Typeface {
    return Typeface.createFromAsset(this.assets, getString(R.string.font_semibold))
}

fun Context.fontBold(): Typeface {
    return Typeface.createFromAsset(this.assets, getString(R.string.font_bold))
}

/**
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
 * statusBarColor to take effect. The bar is then painted in item_background.
 */
fun Activity.makeTransparentStatusBar() {
    val w = window
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    w.statusBarColor = resources.getColor(R.color.item_background)
}

/**
 * Shows one full-screen, non-cancelable dialog shared through MainApp.noInternetDialog. It is
 * built only when that field is null. A later call while it still exists reuses it, so the later
 * call's jsonFileCode and onLottieClick are not applied and the callback captured at creation is
 * the one that runs.
 */
fun Activity.openLottieDialog(
    jsonFileCode: JsonFileCode = JsonFileCode.NO_INTERNET,
    onLottieClick: () -> Unit
) {
    try {
        // This starting value is kept if jsonFileCode matches neither branch below.
        var animJson: String = "lottie/no_internet.json"
        when (jsonFileCode) {
            JsonFileCode.NO_INTERNET -> animJson = "lottie/no_internet.json"
            JsonFileCode.LOADER -> animJson = "lottie/loader.json"
        }

        if (MainApp.noInternetDialog == null) {
            val binding = DialogNoInternetBinding.inflate(LayoutInflater.from(this))
            MainApp.noInternetDialog = Dialog(this, R.style.FullScreenDialog)
            MainApp.noInternetDialog?.setContentView(binding.root)
            MainApp.noInternetDialog?.setCanceledOnTouchOutside(false)
            MainApp.noInternetDialog?.setCancelable(false)
            val width = RelativeLayout.LayoutParams.MATCH_PARENT
            val height = RelativeLayout.LayoutParams.MATCH_PARENT
            MainApp.noInternetDialog?.window?.setLayout(width, height)

            // A tap while still offline leaves the dialog up and shows an error snackbar. Once
            // online, the tap dismisses the dialog, clears the shared field so the next offline
            // event builds a fresh one, and then runs the retry callback.
            binding.rlLottie?.setOnClickListener {
                if (!isNetworkAvailable()) {
                    val errNoInternet = MainApp.appInstance.getString(R.string.error_no_internet)
                    snackBarError(binding.rlLottie, errNoInternet)
                    return@setOnClickListener
                }
                MainApp.noInternetDialog?.dismiss()
                MainApp.noInternetDialog = null
                onLottieClick.invoke()
            }
            binding.lottieNoInternet?.setAnimation(animJson)
        }

        // Showing a dialog on a finishing activity throws a window token error, so it is skipped
        // in that case. The isShowing check stops a second show() of the reused dialog.
        if (!isFinishing && !MainApp.noInternetDialog!!.isShowing) MainApp.noInternetDialog?.show()

    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Builds, but does not show, a two-button dialog. The caller must call show() on the result. Title
 * and button labels default to string resources, and each button forwards its DialogInterface and
 * button index to the given lambda.
 */
fun Activity.getAlertDialog(
    aMsgText: String,
    aTitleText: String = getString(R.string.lbl_dialog_title),
    aPositiveText: String = getString(R.string.lbl_yes),
    aNegativeText: String = getString(R.string.lbl_no),
    onPositiveClick: ((dialogInterface: DialogInterface, i: Int) -> Unit),
    onNegativeClick: ((dialogInterface: DialogInterface, i: Int) -> Unit)
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(aTitleText)
    builder.setMessage(aMsgText)
    builder.setPositiveButton(aPositiveText) { dialogInterface, i ->
        onPositiveClick(dialogInterface, i)
    }
    builder.setNegativeButton(aNegativeText) { dialogInterface, i ->
        onNegativeClick(dialogInterface, i)
    }
    return builder.create()
}

/**
 * Builds an unshown dialog with only a positive button. Because it is not cancelable, the back key
 * cannot dismiss it, so the button is the only way out.
 */
fun Activity.getAlertDialogOk(
    aMsgText: String,
    aTitleText: String = getString(R.string.lbl_dialog_title),
    aPositiveText: String = getString(R.string.lbl_ok),
    onPositiveClick: ((dialogInterface: DialogInterface, i: Int) -> Unit)
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(aTitleText)
    builder.setMessage(aMsgText)
    builder.setPositiveButton(aPositiveText) { dialogInterface, i ->
        onPositiveClick(dialogInterface, i)
    }
    builder.setCancelable(false)
    return builder.create()
}

/**
 * Width is the display width divided by 2.5, and height is that width plus one eighth. For a 1080
 * px display: width 432, h 54, height 486.
 */
fun Activity.productLayoutParams(): LinearLayout.LayoutParams {
    val width: Int = (getDisplayWidth(this) / 2.5).toInt()
    val h = width / 8
    val height: Int = width + h
    return LinearLayout.LayoutParams(width, height)
}

/**
 * Returns a 60-second countdown that ticks once per second but is not started. The caller must
 * call start() and should call cancel() when the screen goes away.
 */
fun startOTPTimer(
    onTimerTick: (timerText: String) -> Unit,
    onTimerFinished: () -> Unit
): CountDownTimer {
    return object : CountDownTimer(60000L, 1000) {
        @SuppressLint("DefaultLocale")
        override fun onTick(millisUntilFinished: Long) {
            // Seconds left minus the whole minutes they contain gives the seconds part. For 45 000
            // ms: 45 − 0 = 45, shown as "00 : 45".
            onTimerTick(
                String.format(
                    "00 : %d",
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            )
        }

        override fun onFinish() {
            onTimerFinished()
        }
    }
}

/**
 * Sends an implicit broadcast that carries only an action string and no extras. Only receivers
 * registered for that action get it.
 */
fun Activity.sendBroadcast(action: String) {
    sendBroadcast(Intent().apply {
        this.action = action
    })
}

/**
 * Sets the list's height to the sum of its measured rows, so it can sit inside a scrolling parent.
 * It measures as if `group` had just been toggled, so it is meant to be called before the group
 * expands or collapses.
 */
@Suppress("DEPRECATION")
fun setExpandableListViewHeight(listView: ExpandableListView, group: Int) {
    val listAdapter = listView.expandableListAdapter
    // Rows are measured at the list's current width, so this needs the list to be laid out
    // already. A width of 0 measures rows at zero width.
    val desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.EXACTLY)
    var totalHeight = 0
    var mGroupHeight = 0
    for (i in 0 until listAdapter.groupCount) {
        val groupItem = listAdapter.getGroupView(i, false, null, listView)
        groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
        totalHeight += groupItem.measuredHeight
        mGroupHeight = groupItem.measuredHeight
        // Counts the children of groups that are open, other than `group`, and of `group` only
        // when it is currently closed. This reflects the state after the pending toggle.
        if (listView.isGroupExpanded(i) && i != group || !listView.isGroupExpanded(i) && i == group) {
            for (j in 0 until listAdapter.getChildrenCount(i)) {
                val listItem = listAdapter.getChildView(
                    i, j, false, null, listView
                )
                listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                totalHeight += listItem.measuredHeight
            }
        }
    }
    val params = listView.layoutParams
    // Adds a divider between groups and half of the last group's header height. Example: three 100
    // px headers, group 1 closed with two 50 px children, and 2 px dividers give 300 + 100 + 4 +
    // 50 = 454.
    var height = (totalHeight + listView.dividerHeight * (listAdapter.groupCount - 1))
    height += mGroupHeight / 2
    params.height = height
    // A height under 10 px, for example with no groups, is replaced by a fixed 200 px.
    if (height < 10) params.height = 200
    listView.layoutParams = params
    listView.requestLayout()
}

/**
 * Sends a GetLoginDetails form with the credentials and this device's getMacAddress value as
 * MAC_ID. Progress stays on until a callback arrives, and a successful reply goes to
 * saveLoginResponse for storage. When offline, the Lottie dialog's retry repeats the whole sign-in
 * with the same arguments.
 */
fun AppBaseActivity.signIn(
    email: String,
    password: String,
    onResult: (isSuccess: Boolean) -> Unit,
    onError: (message: String) -> Unit,
) {
    val params = HashMap<String, String>()
    params["Method"] = "GetLoginDetails"
    params["userID"] = email
    params["password"] = password
    params["MAC_ID"] = getMacAddress()!!
    showProgress(true)
    callApi(
        getRestApis(false).login(params),
        onSuccess = { onSuccess ->
            showProgress(false)
            saveLoginResponse(onSuccess, false, onResult, onError)
        },
        onError = { errMsg ->
            showProgress(false)
            onResult(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                signIn(email, password, onResult, onError)
            }
        }
    )
}

/**
 * Succeeds only when the string status equals "1". It then stores accountNo as user_id, name as
 * user_username, the password and the social-login flag, and sets isLoggedIn before calling
 * onResult(true). Any other non-empty status passes the server message to onError. An empty status
 * calls neither callback.
 */
fun AppBaseActivity.saveLoginResponse(
    response: LoginResponse,
    isSocialLogin: Boolean,
    onResult: (isSuccess: Boolean) -> Unit,
    onError: (message: String) -> Unit,
) {
    if (response.status?.isNotEmpty()!!) {
        if (response.status == "1") {
            showProgress(false)
            sharedPrefInstance.setValue("user_id", response.accountNo)
            sharedPrefInstance.setValue("user_username", response.name)
            sharedPrefInstance.setValue("user_password", response.password)
            sharedPrefInstance.setValue("is_social_login", isSocialLogin)
            sharedPrefInstance.setValue("isLoggedIn", true)
            onResult(true)
        } else {
            onError(response.message)
        }
    }
}

/**
 * Registers a customer from the given form fields. A status of "1" shows the server message as a
 * snackbar and passes the response to onApiSuccess, while any other non-empty status shows it as
 * an error snackbar. When offline, the Lottie dialog retries with the same fields.
 */
fun AppBaseActivity.createCustomer(
    requestModel: HashMap<String, String>,
    onApiSuccess: (LoginResponse) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis().createCustomer(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status?.isNotEmpty()!!) {
                if (onSuccess.status == "1") {
                    showProgress(false)
                    snackBar(this,onSuccess.message)
                    onApiSuccess.invoke(onSuccess)
                } else {
                    snackBarError(this, onSuccess.message)
                }
            }
        },
        onError = {
            showProgress(false)
            snackBarError(this, it)
        },
        onNoInternet = {
            openLottieDialog {
                createCustomer(requestModel, onApiSuccess)
            }
        }
    )
}

/**
 * Requests the package list under the getPackageList method name. Status 1 hands its data list to
 * onResult, and anything else sends the server message to onError. Progress is hidden on every
 * path, including before the offline retry dialog opens.
 */
fun AppBaseActivity.activeServices(
    onResult: (list: ArrayList<LevelData>) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getLevels("getPackageList"),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess.data)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                activeServices(onResult, onError)
            }
        }
    )
}

/**
 * Same flow as activeServices, but requests gettasklist and delivers the list of task data.
 */
fun AppBaseActivity.activeTasks(
    onResult: (list: ArrayList<TaskData>) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getTask("gettasklist"),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess.data)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                activeTasks(onResult, onError)
            }
        }
    )
}

/**
 * Requests the package list and, on status 1, both shows the server message and passes the whole
 * LevelResponse on. When offline it only shows a snackbar and does not retry. This helper and the
 * similar ones below hide progress on every outcome but never turn it on themselves.
 */
fun AppBaseActivity.getOrders(
    onApiSuccess: (LevelResponse) -> Unit
) {
    callApi(
        getRestApis().getLevels("getPackageList"),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                snackBar(this,onSuccess.message)
                onApiSuccess.invoke(onSuccess)
            } else {
                snackBarError(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            snackBarError(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}

/**
 * Recharge responses use capitalized Status and Message fields. Status 1 forwards the response,
 * and any other status or call error is shown as a toast.
 */
fun AppBaseActivity.getRechargeAmount(
    onApiSuccess: (RechargeResponse) -> Unit
) {
    callApi(
        getRestApis().getRecharge("getrecharge"),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.Status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.Message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}
/**
 * Fetches withdrawal data under getwithdrawal. Only status 1 reaches onApiSuccess, and other
 * outcomes become toasts.
 */
fun AppBaseActivity.getWithdrawalAmount(
    onApiSuccess: (WithdrawalResponse) -> Unit
) {
    callApi(
        getRestApis().getWithdrawal("getwithdrawal"),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}
/**
 * Posts the given form fields for the user's bank details and forwards the response only on status
 * 1.
 */
fun AppBaseActivity.getBankDetails(
    requestModel: HashMap<String, String>,
    onApiSuccess: (BankDetailResponse) -> Unit
) {
    callApi(
        getRestApis().getBankDetail(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}
/**
 * Like getRechargeAmount, this response type uses capitalized Status and Message fields.
 */
fun AppBaseActivity.getCompanyBankDetails(
    requestModel: HashMap<String, String>,
    onApiSuccess: (CompanyBankDetailResponse) -> Unit
) {
    callApi(
        getRestApis().getAdminBankDetail(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.Status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.Message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}
/**
 * Fetches share rates for the given fields. Status 1 forwards the response, and anything else is
 * shown as a toast.
 */
fun AppBaseActivity.getShareRate(
    requestModel: HashMap<String, String>,
    onApiSuccess: (ShareResponse) -> Unit
) {
    callApi(
        getRestApis().getShareRates(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}

/**
 * Loads dashboard data for the given fields. Offline, it only shows a snackbar and does not retry.
 */
fun AppBaseActivity.getDashboard(
    requestModel: HashMap<String, String>,
    onApiSuccess: (DashboardResponse) -> Unit
) {
    callApi(
        getRestApis().getDashboard(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}
/**
 * Submits an add-money request. onApiSuccess receives the base response only when its status is 1.
 */
fun AppBaseActivity.addMoney(
    requestModel: HashMap<String, String>,
    onApiSuccess: (BaseRes) -> Unit
) {
    callApi(
        getRestApis().addMoney(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}

/**
 * Submits bank details from the given fields. Failure and error messages appear as toasts, not
 * snackbars.
 */
fun AppBaseActivity.addBankDetails(
    requestModel: HashMap<String, String>,
    onApiSuccess: (BaseRes) -> Unit
) {
    callApi(
        getRestApis().addBank(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}

/**
 * Posts the given fields and forwards the base response on status 1, otherwise shows its message
 * as a toast.
 */
fun AppBaseActivity.transferShares(
    requestModel: HashMap<String, String>,
    onApiSuccess: (BaseRes) -> Unit
) {
    callApi(
        getRestApis().addBank(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}


/**
 * Uploads the profile image request, then saves the returned profile_image under user_profile,
 * which the userProfile getter reads. Any error or lack of network reports false after showing a
 * snackbar.
 */
fun Activity.saveProfileImage(
    requestModel: RequestModel,
    onSuccess: (isSuccess: Boolean) -> Unit
) {
    callApi(
        getRestApis().saveProfileImage(requestModel),
        {
            // Logs the returned image path at error level under the tag "res".
            Log.e("res", it.profile_image)
            sharedPrefInstance.setValue("user_profile", it.profile_image)
            onSuccess(true)
        },
        onError = {
            snackBarError(this, it)
            onSuccess(false)
        },
        onNoInternet = {
            noInternetSnackBar(this)
            onSuccess(false)
        }
    )
}

/**
 * userId.toInt() throws NumberFormatException before any request is made if the stored user_id is
 * not a decimal integer. Success shows the localized success message, and each outcome reports
 * true or false through onSuccess.
 */
fun Activity.changePassword(
    requestModel: RequestModel,
    onSuccess: (isSuccess: Boolean) -> Unit
) {
    callApi(
        getRestApis().changePassword(co.evredor.utils.extension.userId.toInt(), requestModel),
        { snackBar(this, getString(R.string.msg_successpwd)); onSuccess(true) },
        onError = { snackBarError(this, it); onSuccess(false) },
        onNoInternet = {
            noInternetSnackBar(this)
            onSuccess(false)
        }
    )
}
/**
 * Fetches sub-tasks for the given fields and passes the whole response on status 1. When offline,
 * the Lottie retry calls this same helper again with the same arguments.
 */
fun AppBaseActivity.getTaskType(
    requestModel: HashMap<String, String>,
    onResult: (response: SubTaskResponse) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getSubTask(requestModel),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                getTaskType(requestModel, onResult, onError)
            }
        }
    )
}

/**
 * Same flow as getTaskType: status 1 goes to onResult, anything else to onError, and the offline
 * retry repeats the call with the same arguments.
 */
fun AppBaseActivity.getSubTask(
    requestModel: HashMap<String, String>,
    onResult: (response: SubTaskResponse) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getSubTask(requestModel),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                getSubTask(requestModel, onResult, onError)
            }
        }
    )
}


/**
 * Submits a task with the given fields. The base response reaches onResult only for status 1, and
 * its message otherwise goes to onError.
 */
fun AppBaseActivity.addTask(
    requestModel: HashMap<String, String>,
    onResult: (response: BaseRes) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).addTask(requestModel),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                addTask(requestModel, onResult, onError)
            }
        }
    )
}

/**
 * Buys a package using the given fields and returns the LevelResponse on status 1. Other statuses
 * and call errors become toasts, and offline shows a snackbar without retry.
 */
fun AppBaseActivity.getBuyPackage(
    requestModel: HashMap<String, String>,
    onApiSuccess: (LevelResponse) -> Unit

) {
    callApi(
        getRestApis().buyPackage(requestModel),
        { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onApiSuccess.invoke(onSuccess)
            } else {
                toast(this, onSuccess.message)
            }
        },
        onError = {
            showProgress(false)
            toast(this, it)
        },
        onNoInternet = {
            showProgress(false)
            noInternetSnackBar(this)
        }
    )
}

/**
 * Loads the incomplete tasks and passes the whole response to onResult on status 1. The offline
 * dialog repeats the request.
 */
fun AppBaseActivity.getUnfinishedTask(
    requestModel: HashMap<String, String>,
    onResult: (response: unCompleteTaskResponse) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getUnCompleteTask(requestModel),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                getUnfinishedTask(requestModel, onResult, onError)
            }
        }
    )
}

/**
 * Unlike getUnfinishedTask, this delivers only the data list of completed tasks, not the whole
 * response.
 */
fun AppBaseActivity.getFinishedTask(
    requestModel: HashMap<String, String>,
    onResult: (list: ArrayList<CompleteTaskData>) -> Unit,
    onError: (message: String) -> Unit
) {
    showProgress(true)
    callApi(
        getRestApis(false).getCompleteTask(requestModel),
        onSuccess = { onSuccess ->
            showProgress(false)
            if (onSuccess.status == 1) {
                onResult(onSuccess.data)
            } else {
                onError(onSuccess.message)
            }
        },
        onError = { errMsg ->
            showProgress(false)
            onError(errMsg)
        },
        onNoInternet = {
            showProgress(false)
            openLottieDialog {
                getFinishedTask(requestModel, onResult, onError)
            }
        }
    )
}


/**
 * Decodes the stored JSON array of recently viewed products. A missing or empty string yields a
 * new empty list, so callers can always add to the result.
 */
fun recentProduct(): ArrayList<ProductDataNew> {
    val jsonString = sharedPrefInstance.getStringValue("recentProduct", "")
    if (jsonString.isEmpty()) return arrayListOf()
    return Gson().fromJson(
        jsonString,
        object : TypeToken<ArrayList<ProductDataNew>>() {}.type
    )
}

/**
 * Moves a product to the end of the list. Any entry with the same pro_id is removed first, so the
 * newest product is last and never repeated. Example: [A, B, C] plus B becomes [A, C, B]. The list
 * has no size limit.
 */
fun addToRecentProduct(product: ProductDataNew) {
    val recentProduct = recentProduct()
    getPositionIfExist(recentProduct, product).apply {
        if (this != -1) recentProduct.removeAt(this)
    }
    recentProduct.add(product)
    sharedPrefInstance.setValue("recentProduct", Gson().toJson(recentProduct))
}

/**
 * Returns the first index whose pro_id matches, or -1. The return inside forEachIndexed leaves the
 * whole function, because the lambda is inlined.
 */
fun getPositionIfExist(list: ArrayList<ProductDataNew>, product: ProductDataNew): Int {
    list.forEachIndexed { index, item ->
        if (product.pro_id == item.pro_id) return index
    }
    return -1
}

/**
 * Decodes saved addresses from user_address, giving an empty list when nothing is stored.
 */
fun getAddressList(): ArrayList<Address> {
    val jsonString = sharedPrefInstance.getStringValue("user_address", "")
    if (jsonString.isEmpty()) return arrayListOf()
    return Gson().fromJson(
        jsonString,
        object : TypeToken<ArrayList<Address>>() {}.type
    )
}

/**
 * Finds a cart entry by pro_id in the same way as getPositionIfExist, returning -1 when there is
 * none.
 */
fun getCartPositionIfExist(list: ArrayList<CartResponse>, product: CartResponse): Int {
    list.forEachIndexed { index, item -> if (product.pro_id == item.pro_id) return index }
    return -1
}

/**
 * Replaces the stored cart entry that has the same pro_id, then writes the whole list back. If no
 * entry matches, nothing is added and the cart is saved unchanged.
 */
fun AppBaseActivity.updateItem(product: CartResponse) {
    val list = getCartListFromPref()
    val index = getCartPositionIfExist(list, product)
    if (index != -1) list[index] = product
    sharedPrefInstance.setValue("cart_data", Gson().toJson(list))
}

/**
 * Adds up the cart total in whole units. sale_price takes priority over price, and each price is
 * cut to an Int before being multiplied by quantity. Example: sale_price "19.99" with quantity "3"
 * adds 57. An entry with both prices empty adds nothing, and a non-numeric price or quantity
 * throws.
 */
fun getCartTotalAmount(): Int? {
    var amount = 0;
    val list = getCartListFromPref()
    list.forEachIndexed { index, item ->
        if (list[index].sale_price.isNotEmpty()) {
            amount += list[index].sale_price.toFloat().toInt() * list[index].quantity.toInt()
        } else if (list[index].price.isNotEmpty()) {
            amount += list[index].price.toFloat().toInt() * list[index].quantity.toInt()
        }
    }
    return amount
}

/**
 * Reports whether any cart entry's pro_id, parsed from its string form, equals the product's id.
 * When selectedColor is true, the cart entry's size and color are copied into the passed product,
 * so the argument itself is changed.
 */
fun isExistInCart(
    product: ProductDataNew,
    selectedColor: Boolean = false
): Boolean {
    if (sharedPrefInstance.getStringValue("cart_data") == "") return false
    val list: ArrayList<CartResponse>? = Gson().fromJson(
        sharedPrefInstance.getStringValue("cart_data"),
        object : TypeToken<ArrayList<CartResponse>>() {}.type
    )
    if (list != null && list.isNotEmpty()) list.forEach { item ->
        if (product.pro_id == item.pro_id.toInt()) {
            if (selectedColor) {
                product.size = item.size
                product.color = item.color
            }
            return true
        }
    }
    return false
}

/**
 * An empty stored string gives an empty list. Otherwise Gson decodes the full cart on every call,
 * so callers get a fresh list whose changes are not saved unless written back.
 */
fun getCartListFromPref(): ArrayList<CartResponse> {
    return if (sharedPrefInstance.getStringValue("cart_data") == "") arrayListOf()
    else Gson().fromJson(
        sharedPrefInstance.getStringValue("cart_data"),
        object : TypeToken<ArrayList<CartResponse>>() {}.type
    )
}

/**
 * Decodes the stored wishlist in full on every call, or returns an empty list when wishlist_data
 * is empty.
 */
fun getWishListFromPref(): ArrayList<WishListData> {
    return if (sharedPrefInstance.getStringValue("wishlist_data") == "") arrayListOf()
    else Gson().fromJson(
        sharedPrefInstance.getStringValue("wishlist_data"),
        object : TypeToken<ArrayList<WishListData>>() {}.type
    )
}

/**
 * Scans the stored wishlist for an item whose Int pro_id equals productId, stopping at the first
 * match.
 */
fun isExistInWishList(productId: Int): Boolean {
    if (sharedPrefInstance.getStringValue("wishlist_data") == "") return false
    val list: ArrayList<WishListData>? = Gson().fromJson(
        sharedPrefInstance.getStringValue("wishlist_data"),
        object : TypeToken<ArrayList<WishListData>>() {}.type
    )
    if (list != null && list.isNotEmpty()) list.forEach { item ->
        if (productId == item.pro_id) {
            return true
        }
    }
    return false
}

// Uses the device's ANDROID_ID as the identifier sent as MAC_ID
fun Context.getMacAddress(): String? {
    // The value is read fresh on each call and not cached. signIn is the caller here and asserts
    // that the result is not null.
    try {
        val androidId: String =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    } catch (e: SocketException) {
        e.printStackTrace()
    }
    return "0"
}
