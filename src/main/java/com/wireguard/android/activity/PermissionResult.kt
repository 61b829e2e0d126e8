package com.wireguard.android.activity

import com.wireguard.android.MyApplication
import com.wireguard.android.model.ObservableTunnel

/**
 * Requires at least one tunnel; an empty list throws, and the flag stays set.
 */
suspend fun permissionResult(activity: DashboardAppActivity) {
    activity.fromPermission = true
    val tunnel: List<ObservableTunnel?> =
        MyApplication.tunnelManager.getTunnels()
    activity.setTunnelStateWithPermissionsResult(tunnel[0]!!, true)
    activity.showNotification()
}
