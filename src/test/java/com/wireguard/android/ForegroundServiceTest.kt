/*
 * Starts the foreground service with a "time" extra while a tunnel is connected, then advances the
 * main looper's clock in two steps. Before the timer runs out the tunnel must still be up. After
 * it runs out the tunnel must be down, its backend configuration must be released and no
 * notification may remain.
 */
package com.wireguard.android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.service.ForegroundService
import com.wireguard.android.stubs.BackendServer
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceTest {
    @Test
    fun timerEndTakesTheTunnelDown() {
        val activity = connectedDashboard()
        val vpnId = tunnels()[0].vpnId
        val intent = Intent(activity, ForegroundService::class.java).putExtra("time", 3000L)
        // The service is built around the intent so that onStartCommand sees the "time" extra; it
        // is called with no flags and start id 1.
        Robolectric.buildService(ForegroundService::class.java, intent).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(firstTunnelIs(Tunnel.State.UP))
        // This second idle brings the total to four seconds, past the 3000 value; the first check
        // ran at two seconds, short of it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(settle { firstTunnelIs(Tunnel.State.DOWN) })
        assertTrue(settle { !BackendServer.configurations[vpnId]!!.inUse })
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
