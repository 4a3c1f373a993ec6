/*
 * Helpers for Robolectric tests that drive the app against the stub backend running in the same
 * JVM. `appReady` starts the backend on first use and publishes its URL as "evredor.server", so
 * call it before any request. `signedInAccount` then registers through the app's own RestApis and
 * saves the account locally. Requests run on other threads, so `idleUntil` keeps running the main
 * looper until their callbacks land. `follow` and `cropPicked` replay activity starts that
 * Robolectric only records.
 */
package co.evredor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import co.evredor.stub.StubBackend
import co.evredor.utils.extension.sharedPrefInstance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/**
 * The stub backend, started once in-process on a free port, unless "evredor.server" already
 * points the app at a running one.
 */
object Stub {
    /**
     * Kotlin's `lazy` runs the block once, on first read, even across threads. Port 0 lets the
     * system pick a free port, and `baseUrl` carries that port and a trailing slash.
     */
    val backend: StubBackend? by lazy {
        if (System.getProperty("evredor.server") != null) null
        else StubBackend.start(0).also { System.setProperty("evredor.server", it.baseUrl()) }
    }

    /**
     * The seed is the current milliseconds mod 100000, so runs start from different numbers. With
     * a seed of 12345, the first `newMobile` gives "9" + (100000000 + 12346) = "9100012346", which
     * is ten digits.
     */
    private val counter = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

    /** A fresh, unused mobile number. */
    fun newMobile(): String = "9" + (100000000 + counter.incrementAndGet())
}

/** Each test's start: the stub backend running, and the device id that sign-in sends set. */
fun appReady() {
    // Reading the property forces the lazy start.
    Stub.backend
    // Writing the fixed device id here means every sign-in in a test sends the same value.
    android.provider.Settings.Secure.putString(
        co.evredor.MainApp.appInstance.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "test-device"
    )
}

/** Runs the main looper until the condition holds, while replies come back from the stub. */
fun idleUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline, so a condition met on the last pass still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        // The pause gives the network threads time to post their replies.
        Thread.sleep(20)
    }
}

/** Starts the activity that [from] started last, as the app's own navigation asked for it. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T {
    // Robolectric removes the intent when it hands it out, so each call moves on to the next
    // start.
    val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
    if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
    // `setup()` runs create, start, resume and makes the activity visible.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Saves a signed-in user the way the sign-in does. */
fun saveSignedIn(accountNo: String, name: String = "Test User", password: String = "abc1#x") {
    sharedPrefInstance.setValue("user_id", accountNo)
    sharedPrefInstance.setValue("user_username", name)
    sharedPrefInstance.setValue("user_password", password)
    sharedPrefInstance.setValue("isLoggedIn", true)
}

/** Registers an account through the app's own RestApis and saves it as the signed-in user. */
fun signedInAccount(name: String = "Test User", password: String = "abc1#x"): StubBackend.Account {
    // A fresh number keeps registration from being refused, since the stub rejects a mobile or
    // e-mail it already has. The e-mail is built from the number, so it is new too.
    val mobile = Stub.newMobile()
    val request = hashMapOf(
        "Method" to "CustomerRegistration", "Name" to name, "MobileNo" to mobile,
        "Email" to "u$mobile@example.com", "WhatsappNo" to "", "Password" to password, "ReferralCode" to ""
    )
    // `execute()` runs the call on the test thread, so the reply is here without idling the
    // looper.
    val reply = co.evredor.utils.extension.getRestApis().createCustomer(request).execute().body()!!
    saveSignedIn(reply.accountNo, name, password)
    // This returns the stub's live record, found by account number.
    return Stub.backend!!.account(reply.accountNo)
}

/** The text of the snackbar the activity shows, if any. */
fun snackbarText(activity: Activity): String? {
    // Runs posted work first, so a snackbar that has just been asked for is already showing.
    shadowOf(Looper.getMainLooper()).idle()
    return activity.window.decorView
        .findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}

/** Lays the list out on a tall screen and returns the row at [position]. */
fun androidx.recyclerview.widget.RecyclerView.row(position: Int): android.view.View {
    val exactly = android.view.View.MeasureSpec.EXACTLY
    // Exact specs force a 1080×8000 layout, so the rows that fit are bound. A row beyond that
    // space has no holder, and `!!` then throws.
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(8000, exactly))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The status and content type that a GET of [url] answers with. */
fun fetch(url: String): Pair<Int, String?> = (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
    // Reading `responseCode` sends the request, and `disconnect` frees the connection even when
    // that read throws.
    try { responseCode to contentType } finally { disconnect() }
}

/** Credits the account's wallet through the app's own AddMoney call. */
fun addMoney(account: StubBackend.Account, amount: String) {
    // The stub refuses an empty or undecodable Base64 "Image", so a valid non-empty value is
    // needed. The reply is not checked.
    val request = hashMapOf("Method" to "AddMoney", "MobileNo" to account.accountNo, "Amount" to amount, "Image" to "aW1hZ2U=")
    co.evredor.utils.extension.getRestApis().addMoney(request).execute()
}

/** A small picture in the app's cache folder, as a user's gallery image. */
fun pictureFile(): java.io.File {
    val file = java.io.File(co.evredor.MainApp.appInstance.cacheDir, "gallery.png")
    val bitmap = android.graphics.Bitmap.createBitmap(400, 200, android.graphics.Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(android.graphics.Color.BLUE)
    // PNG is lossless, so Android ignores the quality value. Each call overwrites the same file.
    file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Runs the cropper that [host] started: the user picks [image] in it, and its result goes back
 * to the host as the system would deliver it.
 */
fun cropPicked(host: Activity, image: java.io.File) {
    val crop = shadowOf(host).nextStartedActivityForResult
    // Only `create()` runs, which is enough for the cropper to start its picker.
    val cropper = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity::class.java, crop.intent).create().get()
    val pick = shadowOf(cropper).nextStartedActivityForResult
    // This delivers the picked file to the cropper as a successful pick.
    shadowOf(cropper).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(image)))
    // This forwards whatever result the cropper set back to the host.
    shadowOf(host).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
}
