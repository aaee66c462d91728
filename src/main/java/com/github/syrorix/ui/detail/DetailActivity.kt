/*
 * Shows the districts of one state: it reads the State passed in the Intent, titles the screen
 * with its name and asks the server for that name's districts. The list shows shimmer placeholders
 * while the request runs. On any answer or failure, the callback arrives on the main thread
 * through ApiService's executor, installs a DistrictAdapter and hides the placeholders.
 */
package com.github.syrorix.ui.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.github.syrorix.R
import com.github.syrorix.data.network.ApiService
import com.github.syrorix.data.network.model.District
import com.github.syrorix.data.network.model.State
import com.github.syrorix.databinding.ActivityDetailBinding
import com.github.syrorix.ui.detail.adapter.DistrictAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Lists the districts of the state that StateAdapter hands on under "state". */
class DetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-State extra makes this cast throw, ending onCreate before any view is
        // set.
        val state = intent.getSerializableExtra("state") as State
        title = state.state
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)

        // Shown before the request is queued, so the placeholders cover the whole wait.
        binding.rvDistrict.showShimmerAdapter()
        ApiService.create(this).getDistricts(state.state).enqueue(object : Callback<List<District>> {
            override fun onResponse(call: Call<List<District>>, response: Response<List<District>>) {
                // A non-success reply has no body, so it is shown as an empty list, just like a
                // failure.
                showDistricts(response.body() ?: emptyList())
            }

            override fun onFailure(call: Call<List<District>>, t: Throwable) {
                showDistricts(emptyList())
            }

            // An unknown state or an unreachable server ends the loading with an empty list.
            private fun showDistricts(districts: List<District>) {
                binding.rvDistrict.adapter = DistrictAdapter(districts)
                binding.rvDistrict.hideShimmerAdapter()
            }
        })
    }
}
