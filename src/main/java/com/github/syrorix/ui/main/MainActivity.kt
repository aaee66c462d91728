/*
 * Joins MainViewModel to the main layout. The view model reaches the layout's expressions through
 * the binding, each new StateWrapper becomes a fresh StateAdapter, and the end of a load hides the
 * placeholders and stops the pull-to-refresh spinner.
 */
package com.github.syrorix.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.syrorix.R
import com.github.syrorix.databinding.ActivityMainBinding
import com.github.syrorix.ui.main.adapter.StateAdapter

/** The national dashboard above the list of states; pulling the list down reloads both. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Needed so that LiveData read by the layout's expressions updates the views after later
        // loads.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        binding.rvState.showShimmerAdapter()
        viewModel.stateListInfo.observe(this, Observer {
            // A new adapter for each load; MainViewModel sets this before loading turns false, so
            // the rows exist when the placeholders go.
            binding.rvState.adapter = StateAdapter(it.states)
        })
        viewModel.loading.observe(this, Observer { loading ->
            if (!loading) {
                binding.rvState.hideShimmerAdapter()
                binding.layoutSwipeRefresh.isRefreshing = false
            }
        })
        binding.layoutSwipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }
}
