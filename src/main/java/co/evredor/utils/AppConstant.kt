/*
 * Holds app-wide constants: SharedPreferences key names, validation regexes, request codes and
 * lookup tables keyed by service id as a string. It also keeps two mutable shared lists,
 * ACTIVITIES and dashboardColors, which live as long as the process. The email pattern takes a
 * local part, @, a domain and a two- to four-letter suffix.
 */
package co.evredor.utils

import android.app.Activity
import co.evredor.R

object AppConstant {
    // region apiParameters
    internal val MethodName = "methodname"

    // end region

    // region SharedPrefs
    internal val PREF_NAME = "com.pixyrsrecharge.prefs"
    internal val DEFAULT_VALUE = ""
    internal val DEVICE_ID = "device_id"
    internal val ANDROID_ID = "Android_ID"
    internal val IMEIid = "IMEI"
    internal val IPADDRESS = "IPADDRESS"
    internal val USER_ID = "user_id"
    internal val NAME = "name"
    internal val First_Name = "first_name"
    internal val Last_Name = "last_name"
    internal val EMAIL = "email"
    internal val MOBILE = "mobile"
    internal val BALANCE = "balance"
    internal val ADDRESS = "Address"
    internal val PICTURE = "Picture"
    internal val DATE_OF_BIRTH = "date_of_birth"
    internal val PACKAGE_ID = "package_id"
    internal val MEMBER_TYPE_ID = "member_type_id"
    internal val PASSWORD = "password"
    internal val LOGO = "company_logo"
    internal val SUPPORT_MAIL = "support_mail"
    internal val SUPPORT_NUMBER = "suport_number"
    internal val CUSTOMER_CARE_NUMBER = "customer_care_number"
    internal val QR_Code = "qr_code"

    // regex pattern
    internal val EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"
    /**
     * Requires at least one lowercase letter, one digit and one of the listed symbols, anywhere,
     * and at least six characters in total; uppercase is allowed but not required.
     */
    internal val PASSWORD_REGEX = "(?=.*?[a-z])(?=.*?[0-9])(?=.*?[#?!@\$%^&*-]).{6,}\$"


    // end region


    // region global
    internal val ACTIVITIES = ArrayList<Activity>()

    // end region


    // region intent data
    internal val START_SIGN_UP = 1
    internal val START_MAP = 2
    internal val SHOW_DETAIL = 3
    internal val EDIT_DETAILS = 4
    // end region

    var dashboardColors = ArrayList<Int>()

    /**
     * Returns a new map on every call, so callers may change it freely; ids "1" to "8" map to
     * partner labels, and any other id gives null.
     */
    fun serviceName(): HashMap<String, String> {
        val serviceHash = HashMap<String, String>()
        serviceHash["1"] = "partner 0"
        serviceHash["2"] = "Partner 1"
        serviceHash["3"] = "Partner 2"
        serviceHash["4"] = "Partner 3"
        serviceHash["5"] = "Partner 4"
        serviceHash["6"] = "Partner 5"
        serviceHash["7"] = "Partner 6"
        serviceHash["8"] = "Partner 7"
        return serviceHash
    }


    /**
     * Also built fresh on each call; ids "1" to "10" all map to the crown icon except "2", which
     * maps to the profile icon, so ids 9 and 10 have an icon but no name in serviceName.
     */
    fun serviceIcon(): HashMap<String, Int> {
        val serviceIconHash = HashMap<String, Int>()
        val icon = R.drawable.ic_crown
        serviceIconHash["1"] = icon
        serviceIconHash["2"] = R.drawable.ic_profile
        serviceIconHash["3"] = icon
        serviceIconHash["4"] = icon
        serviceIconHash["5"] = icon
        serviceIconHash["6"] = icon
        serviceIconHash["7"] = icon
        serviceIconHash["8"] = icon
        serviceIconHash["9"] = icon
        serviceIconHash["10"] = icon
        return serviceIconHash
    }

    // end region

    fun dashboardColorList(): ArrayList<Int> {
        // Refills the shared dashboardColors list and returns that same list. The order is
        // colors 1 to 7, then 1 to 5 again.
        dashboardColors.clear()
        dashboardColors.add(R.color.dashboard_color1)
        dashboardColors.add(R.color.dashboard_color2)
        dashboardColors.add(R.color.dashboard_color3)
        dashboardColors.add(R.color.dashboard_color4)
        dashboardColors.add(R.color.dashboard_color5)
        dashboardColors.add(R.color.dashboard_color6)
        dashboardColors.add(R.color.dashboard_color7)
        dashboardColors.add(R.color.dashboard_color1)
        dashboardColors.add(R.color.dashboard_color2)
        dashboardColors.add(R.color.dashboard_color3)
        dashboardColors.add(R.color.dashboard_color4)
        dashboardColors.add(R.color.dashboard_color5)
        return dashboardColors
    }

    // region internet status
    internal val INTERNET_FAILURE = 1001
    // end region
}
