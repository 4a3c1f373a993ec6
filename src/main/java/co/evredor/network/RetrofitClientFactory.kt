/*
 * Builds a Retrofit instance over a fresh OkHttp client and stores that client in
 * MainApp.okHttpClient, where cancelAllApi later reaches it.
 */
package co.evredor.network

import co.evredor.MainApp
import co.evredor.utils.network.ApiEndPoint
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClientFactory {

    fun getRetroFitClient(isResponseIntercept: Boolean = true): Retrofit {
        val okHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
        // Each call replaces the shared client, so cancelAllApi only cancels calls made through
        // the most recently built one.
        if (isResponseIntercept) {
            MainApp.okHttpClient = okHttpClient.addInterceptor(ResponseInterceptor()).build()
        } else {
            MainApp.okHttpClient = okHttpClient.addInterceptor(ResponseInterceptor()).build()
        }
        // Lenient parsing accepts slightly malformed JSON; disabled HTML escaping keeps characters
        // such as < and & literal when serializing.
        val gson = GsonBuilder().setLenient().disableHtmlEscaping().create()
        return Retrofit.Builder()
            .baseUrl(ApiEndPoint.ENDPOINT_SERVER_BASE)
            .client(MainApp.okHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }
}

fun cancelAllApi() {

    MainApp.okHttpClient?.dispatcher()?.cancelAll()
}
