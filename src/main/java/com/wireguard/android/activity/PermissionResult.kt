package com.wireguard.android.activity

import com.wireguard.android.MyApplication

/**
 * Flags the dashboard as returning from a permission request, switches the first listed tunnel on,
 * then shows the notification.
 */
suspend fun permissionResult(activity: DashboardAppActivity) {
    activity.fromPermission = true
    val tunnels =
        MyApplication.tunnelManager.getTunnels()
    activity.setTunnelStateWithPermissionsResult(tunnels[0], true)
    activity.showNotification()
}
