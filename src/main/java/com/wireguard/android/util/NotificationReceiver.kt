/*
 * Receives a broadcast and, in a coroutine on applicationScope, switches off the first tunnel held
 * by the tunnel manager and reopens the dashboard as a fresh task carrying an isNotification
 * extra. The notification with id 1 is cancelled right away, without waiting for that coroutine to
 * finish.
 */
package com.wireguard.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.wireguard.android.MyApplication
import com.wireguard.android.activity.DashboardAppActivity
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.launch

class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        applicationScope.launch {
            // With no tunnels nothing is stopped or opened, but the notification is still
            // cancelled below.
            if (MyApplication.tunnelManager.getTunnels().isNotEmpty()) {
                val tunnel = MyApplication.tunnelManager.getTunnels()[0]
                tunnel.setStateAsync(Tunnel.State.of(false))
                val i = Intent(context, DashboardAppActivity::class.java)
                i.putExtra("isNotification",true)
                // NEW_TASK is needed to start an activity from a receiver's context, and
                // CLEAR_TASK removes the existing task so the dashboard starts alone.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(i)
            }
        }
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(1)

    }
}
