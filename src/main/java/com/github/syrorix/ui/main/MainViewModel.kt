package com.github.syrorix.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.github.syrorix.data.network.ApiService
import com.github.syrorix.data.network.model.StateWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads the national figures and the states when made and on each refresh. */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the application, so the client lives as long as the view model.
     */
    private val apiService = ApiService.create(application)

    val stateListInfo = MutableLiveData<StateWrapper>()

    /** True while a load runs; a failed load leaves the last figures in place. */
    val loading = MutableLiveData<Boolean>()

    init {
        refresh()
    }

    fun refresh() {
        // Set before enqueue, so the activity sees the load start before any answer can arrive.
        loading.value = true
        apiService.getStateData().enqueue(object : Callback<StateWrapper> {
            override fun onResponse(call: Call<StateWrapper>, response: Response<StateWrapper>) {
                // A null body (an error status) keeps the previous figures.
                response.body()?.let { stateListInfo.value = it }
                loading.value = false
            }

            override fun onFailure(call: Call<StateWrapper>, t: Throwable) {
                loading.value = false
            }
        })
    }
}
