/*
 * Feeds a fixed list of districts to a RecyclerView. Each row is inflated from item_district
 * through DataBindingUtil and kept in a ViewHolder, and binding a row sets both its district and
 * its position on that binding.
 */
package com.github.syrorix.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.syrorix.R
import com.github.syrorix.data.network.model.District
import com.github.syrorix.databinding.ItemDistrictBinding

/** Binds a fixed list of districts to rows, one ItemDistrictBinding a row. */
class DistrictAdapter(private val districtList: List<District>)
    : RecyclerView.Adapter<DistrictAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return districtList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemDistrictBinding>(
            LayoutInflater.from(parent.context), R.layout.item_district,
            parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.district = districtList[position]
        // The row layout uses the position too: BindingTest expects row 0 to be gray_transparent
        // and row 1 white.
        holder.binding.position = position
    }

    inner class ViewHolder(val binding: ItemDistrictBinding) : RecyclerView.ViewHolder(binding.root)
}
