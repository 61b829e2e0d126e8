/*
 * Switches a tunnel on or off and updates the dashboard to match. On failure it logs the error,
 * shows the disconnected state, unchecks every region, redraws the list, cancels notification 1
 * and calls the configuration service with the first tunnel's vpnId and false.
 */
package com.wireguard.android.activity

import android.util.Log
import com.wireguard.android.MyApplication
import com.wireguard.android.R
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.model.ObservableTunnel
import com.wireguard.android.util.ErrorMessages
import com.wireguard.android.util.Helper

suspend fun setTunnelStateWithPermissionsResult(tunnel: ObservableTunnel, checked: Boolean, activity: DashboardAppActivity) =
    try {
        // true maps to the up state and false to down.
        val state = Tunnel.State.of(checked)
        tunnel.setStateAsync(state)
        Log.i("setTunnelStateWithPermissionsResult","setTunnelStateWithPermissionsResult $checked")

        // Only a turn-off sets the disconnected view here; the region list is redrawn either way.
        if(!checked){
            activity.setDisconnected()
        }
        activity.setRegionAdapter()
    } catch (e: Throwable) {
        val error = ErrorMessages[e]
        // The message picks the up or down error text for the attempted direction, with the error
        // detail filled in.
        val message =
            activity.getString(if (checked) R.string.error_up else R.string.error_down, error)
        Log.e("setTunnelStateWithPermissionsResultError", message, e)
        activity.setDisconnected()
        activity.regionsList.forEach { it ->
            if(it.isChecked) it.isChecked = false
        }
        activity.setRegionAdapter()
        activity.notificationManager?.cancel(1)
        Helper.updateConfigurationsService(activity.context!!, MyApplication.tunnelManager.getTunnels()[0].vpnId.toString(),false)
    }
