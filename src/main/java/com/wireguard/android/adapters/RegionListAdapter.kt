/*
 * Shows a list of Region rows and passes row clicks to an optional CustomAdapterClickListener.
 * Each row has a flag image loaded by Glide, a name, ping text, a check icon and a suggested
 * label. onCreateViewHolder makes the adapter the click listener of each inflated row.
 * onBindViewHolder stores the Region in the row's tag, and onClick reads that tag back to pass the
 * Region on. getItemCount re-sorts the list by pingDSort on every call, so bound positions index
 * the sorted order.
 */
package com.wireguard.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.wireguard.android.R
import com.wireguard.android.models.Region
import com.wireguard.android.util.CustomAdapterClickListener
import com.wireguard.android.util.Helper

class RegionListAdapter(
    private val context: Context,
    private var regions: List<Region>,
    private val itemLayout: Int
) : RecyclerView.Adapter<RegionListAdapter.ItemViewHolder>(), View.OnClickListener {

    var clickListener: CustomAdapterClickListener<Region>? = null

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgFlag: ImageView = itemView.findViewById(R.id.imgFlag)
        val txtName: TextView = itemView.findViewById(R.id.txtName)
        val imgCheck: ImageView = itemView.findViewById(R.id.imgCheck)
        val txtPing: TextView = itemView.findViewById(R.id.txtPing)
        val txtSuggested: TextView = itemView.findViewById(R.id.txtSuggested)
    }

    override fun onClick(view: View) {
        if (clickListener != null) {
            // The tag was set in onBindViewHolder, so this is the Region currently bound to the
            // clicked row.
            val region: Region = view.tag as Region
            clickListener!!.onItemClick(view, region)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        view.setOnClickListener(this)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val region: Region = regions[position]
        holder.itemView.tag = region

        Glide.with(context).load(region.icon).into(holder.imgFlag)
        holder.txtName.text = region.name

        // Only the row at position 0 of the sorted list shows the suggested label, and only when
        // Helper.isNullOrNaOrEmpty returns false for its ping. Every other row hides the label,
        // which also resets recycled views.
        if(!Helper.isNullOrNaOrEmpty(region.ping) && position == 0) {
            holder.txtSuggested.visibility = View.VISIBLE
        } else {
            holder.txtSuggested.visibility = View.GONE
        }

        holder.txtPing.text = region.ping

        if (region.isChecked)
            holder.imgCheck.setImageResource(R.drawable.ic_baseline_check_circle)
        else
            holder.imgCheck.setImageResource(R.drawable.ic_unckeck_circle)
    }

    override fun getItemCount(): Int {
        // sortedBy is ascending and stable, so regions with equal pingDSort keep their relative
        // order. The field is replaced, so later onBindViewHolder calls read the sorted list.
        regions = regions.sortedBy { it.pingDSort }
        return regions.size
    }

    fun setOnItemClickListener(listener: CustomAdapterClickListener<Region>?) {
        clickListener = listener
    }
}
