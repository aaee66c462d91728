package com.github.syrorix.data.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.syrorix.R
import com.github.syrorix.data.network.model.District
import com.github.syrorix.data.network.model.StateWrapper
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** The calls the app makes to the figures server. */
interface ApiService {

    @GET("data")
    fun getStateData(): Call<StateWrapper>

    /**
     * Retrofit URL-encodes state in the path, so a state name with spaces still forms a valid
     * request.
     */
    @GET("districts/{state}")
    fun getDistricts(@Path("state") state: String): Call<List<District>>

    companion object {
        /** A client for the server the server_url setting names; its answers arrive on the main thread. */
        fun create(context: Context): ApiService {
            val mainHandler = Handler(Looper.getMainLooper())
            return Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainHandler.post(it) }
                .build()
                .create(ApiService::class.java)
        }
    }
}
