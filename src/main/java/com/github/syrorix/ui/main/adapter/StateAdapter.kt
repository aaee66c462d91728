/*
 * Shows a fixed list of State objects in a RecyclerView, one row per item from the item_state
 * layout via data binding. onCreateViewHolder inflates a binding and wraps it in a ViewHolder;
 * onBindViewHolder gives that binding its State and position and sets a tap handler that opens
 * DetailActivity with the State attached.
 */
package com.github.syrorix.ui.main.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.syrorix.R
import com.github.syrorix.data.network.model.State
import com.github.syrorix.databinding.ItemStateBinding
import com.github.syrorix.ui.detail.DetailActivity

class StateAdapter(private val stateList: List<State>)
    : RecyclerView.Adapter<StateAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return stateList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot is required because the RecyclerView adds the row view
        // itself.
        val binding = DataBindingUtil.inflate<ItemStateBinding>(
            LayoutInflater.from(parent.context), R.layout.item_state,
            parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = stateList[position]
        holder.binding.state = state
        holder.binding.position = position

        // Open the detail screen for the tapped state
        holder.binding.layoutState.setOnClickListener { view ->
            val context = view.context
            // Each bind replaces the listener, so a recycled row opens the State it now shows.
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("state", state)
            context.startActivity(intent)
        }

    }

    inner class ViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root)
}
