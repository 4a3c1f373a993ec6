@file:JvmName("RetrofitClientFactoryKt")

package co.evredor.network

import co.evredor.MainApp

/**
 * Cancels queued and running calls on the shared client, and does nothing if no client has been
 * built yet.
 */
fun cancelAllApi() {

    MainApp.okHttpClient?.dispatcher()?.cancelAll()
}
