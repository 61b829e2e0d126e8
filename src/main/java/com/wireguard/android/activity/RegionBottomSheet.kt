/*
 * Builds the region adapter from the dashboard's regions, wires its click handling, then attaches
 * it to the given list unless that is null.
 */
package com.wireguard.android.activity

import androidx.recyclerview.widget.RecyclerView
import com.wireguard.android.R
import com.wireguard.android.adapters.RegionListAdapter

fun regionBottomSheet(activity: DashboardAppActivity, rv: RecyclerView?){
    activity.regionListAdapter = RegionListAdapter(activity.context!!, activity.regionsList,R.layout.item_region)
    activity.regionAdapterClick()
    rv?.adapter = activity.regionListAdapter
}
