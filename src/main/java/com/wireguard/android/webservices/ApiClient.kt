/*
 * Lazily builds one Retrofit instance that every caller of client shares. It uses an OkHttp client
 * with equal connect, read and write timeouts and a Gson converter, and it is rooted at the base
 * URL followed by api/.
 */
package com.wireguard.android.webservices

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    const val BASE_URL = "https://backend.example/"
    /**
     * The system property "getvpn.baseUrl" points the app at another backend; BASE_URL otherwise.
     */
    private val baseUrl: String
        get() = System.getProperty("getvpn.baseUrl", BASE_URL)
    /**
     * Joined straight onto baseUrl, so an overriding property value needs its own trailing slash,
     * or the two run together, as in .../v1api/.
     */
    private const val endBaseUrl = "api/"
    private var retrofit: Retrofit? = null
    /**
     * In seconds, and used for all three timeouts below.
     */
    private const val timeOut: Long = 60

    @JvmStatic
    val client: Retrofit?
        get() {
            // Built only on the first read, and later reads return the cached instance, so
            // changing the system property afterwards has no effect.
            if (retrofit == null) {
                val clientBuilder = OkHttpClient.Builder()
                clientBuilder.addInterceptor { chain: Interceptor.Chain ->
                    val request = chain.request()
                    val requestBuilder = request.newBuilder().method(request.method, request.body)
                    chain.proceed(requestBuilder.build())
                }
                clientBuilder.connectTimeout(timeOut, TimeUnit.SECONDS)
                clientBuilder.readTimeout(timeOut, TimeUnit.SECONDS)
                clientBuilder.writeTimeout(timeOut, TimeUnit.SECONDS)
                retrofit = Retrofit.Builder()
                        .baseUrl(baseUrl + endBaseUrl)
                        .client(clientBuilder.build())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
            }
            return retrofit
        }
}
