/*
 * Passes each request on unchanged and rebuilds the response with its body relabelled as UTF-8
 * JSON, keeping status and headers.
 */
package co.evredor.network

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response

class ResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // bytes() reads the whole body into memory and closes it.
        val originalBody = response.newBuilder()
            .body(
                okhttp3.ResponseBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    response.body()!!.bytes()
                )
            )
            .build()
        return originalBody
    }
}
