package com.example.parentcontrolwellbeing.data.remote

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.parentcontrolwellbeing.data.local.SharedPreferencesHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    private const val TAG = "RetrofitInstance"
    const val ACTION_UNAUTHORIZED = "com.example.parentcontrolwellbeing.UNAUTHORIZED"

    // The one server setting of the app: REST base, app-icon URL and STOMP URL all derive from it
    val serverUrl: String
        get() = System.getProperty("parentcontrol.server") ?: "http://203.0.113.10:8080"
    val restBaseUrl: String get() = "$serverUrl/rest/"
    val appIconUrl: String get() = "$serverUrl/rest/child/app/icon/"
    val stompUrl: String get() = serverUrl.replaceFirst("http", "ws") + "/ws"
    val streamUrl: String get() = serverUrl.replaceFirst("http", "ws") + "/stream"

    private var appContext: Context? = null
    private var service: ApiServices? = null

    fun initialize(context: Context) {
        appContext = context.applicationContext
        service = null
    }

    // Built on first use after initialize(); adds the stored JWT, reports a 401 to UnauthorizedHandler
    val api: ApiServices
        get() = service ?: build().also { service = it }

    private fun build(): ApiServices {
        val client = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val context = appContext
                val jwt = context?.let { SharedPreferencesHelper.getJwtToken(it) }
                val request = if (jwt.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $jwt").build()
                val response = chain.proceed(request)
                if (response.code == 401 && context != null) {
                    Log.e(TAG, "401 Unauthorized: ${request.url.encodedPath}")
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ACTION_UNAUTHORIZED))
                }
                response
            })
            .build()
        return Retrofit.Builder()
            .baseUrl(restBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }
}
