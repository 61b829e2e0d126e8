package com.wireguard.android

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.wireguard.android.activity.importData
import com.wireguard.android.activity.permissionResult
import com.wireguard.android.activity.regionBottomSheet
import com.wireguard.android.activity.setTunnelStateWithPermissionsResult
import com.wireguard.android.backend.BackendException
import com.wireguard.android.models.CommonResponse
import com.wireguard.android.models.ObjectResponse
import com.wireguard.android.models.RegionsResponseModel
import com.wireguard.android.models.Subscription
import com.wireguard.android.stubs.ShadowGoBackend
import com.wireguard.android.util.Prefs
import com.wireguard.android.webservices.WebServiceHelper
import java.net.ConnectException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wireguard.android.activity.DashboardAppActivity
import com.wireguard.android.activity.SubscriptionAppActivity
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.stubs.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private fun notifications(activity: DashboardAppActivity) =
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun listsTheBackendsRegions() {
        val activity = dashboard().get()
        assertEquals("${BackendServer.regions.size} Servers Available to connect",
            activity.findViewById<TextView>(R.id.txtServerCount).text.toString())
    }

    @Test
    fun premiumConnectsThePickedRegion() {
        val activity = dashboard().get()
        becomePremium(activity)
        val region = BackendServer.regions[1]
        connect(activity, region.name)
        val tunnel = tunnels().single()
        assertEquals("GetVPN", tunnel.name)
        assertEquals(region.id, tunnel.regionId)
        assertEquals(activity.getString(R.string.you_re_connected), header(activity))
        assertEquals(region.name, activity.findViewById<TextView>(R.id.txtRegionName).text.toString())
        assertEquals(1, notifications(activity).size)
        assertTrue(settle { BackendServer.configurations[tunnel.vpnId]!!.inUse })
    }

    @Test
    fun unpaidPickOpensTheSubscriptionScreen() {
        val activity = dashboard().get()
        pickRegion(activity, BackendServer.regions[0].name)
        assertEquals(SubscriptionAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(tunnels().isEmpty())
    }

    @Test
    fun onOffWhileConnectedDisconnects() {
        val activity = connectedDashboard()
        val vpnId = tunnels()[0].vpnId
        activity.findViewById<View>(R.id.llOnOff).performClick()
        assertTrue(settle { firstTunnelIs(Tunnel.State.DOWN) })
        assertEquals(activity.getString(R.string.you_re_not_connected), header(activity))
        assertTrue(notifications(activity).isEmpty())
        assertTrue(settle { !BackendServer.configurations[vpnId]!!.inUse })
    }

    @Test
    fun pickingAnotherRegionSwitchesAfterTwoSeconds() {
        val activity = connectedDashboard(BackendServer.regions[0].name)
        pickRegion(activity, BackendServer.regions[1].name)
        assertTrue(settle { firstTunnelIs(Tunnel.State.DOWN) })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(settle { firstTunnelIs(Tunnel.State.UP) && tunnels()[0].regionId == BackendServer.regions[1].id })
        assertEquals(BackendServer.regions[1].name, activity.findViewById<TextView>(R.id.txtRegionName).text.toString())
    }

    @Test
    fun connectAsksForVpnPermissionFirst() {
        val activity = dashboard().get()
        becomePremium(activity)
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        pickRegion(activity, BackendServer.regions[0].name)
        settle(1000)
        assertTrue(firstTunnelIs(Tunnel.State.DOWN))
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(settle { firstTunnelIs(Tunnel.State.UP) })
        assertEquals(1, notifications(activity).size)
    }

    @Test
    fun declinedVpnPermissionStartsNothing() {
        val controller = dashboard()
        val activity = controller.get()
        becomePremium(activity)
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        pickRegion(activity, BackendServer.regions[0].name)
        settle(1000)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        settle(1000)
        assertTrue(firstTunnelIs(Tunnel.State.DOWN))
        assertTrue(notifications(activity).isEmpty())
        // Back from the permission screen, the dashboard shows no region connected.
        controller.pause().resume()
        assertTrue(settle { header(activity) == activity.getString(R.string.you_re_not_connected) })
    }

    @Test
    fun refusedTunnelCreationShowsNoRegionConnected() {
        val activity = connectedDashboard(BackendServer.regions[0].name)
        // The device refuses to take the old tunnel down, so the new one is never created.
        ShadowGoBackend.refusal = CompletableFuture.completedFuture(BackendException(BackendException.Reason.UNABLE_TO_START_VPN))
        pickRegion(activity, BackendServer.regions[1].name)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The loader closes once the new region's configuration has been handled.
        assertTrue(settle { !latestAlert().isShowing })
        assertTrue(settle { activity.regionsList.none { it.isChecked } })
        assertEquals(activity.getString(R.string.you_re_not_connected), header(activity))
    }

    @Test
    fun configurationThatDoesNotParseShowsAnAlert() {
        // A region without an endpoint gets a configuration whose Endpoint has no host.
        val region = BackendServer.Region(1000, "No endpoint", "")
        BackendServer.regions += region
        try {
            val activity = dashboard().get()
            becomePremium(activity)
            pickRegion(activity, region.name)
            assertTrue(settle { latestAlert().findViewById<TextView>(R.id.txtMessage)?.text.toString().startsWith("Invalid config") })
            assertTrue(tunnels().isEmpty())
            assertEquals(activity.getString(R.string.you_re_not_connected), header(activity))
        } finally {
            BackendServer.regions -= region
        }
    }

    @Test
    fun failedStateChangeLeavesEverythingDisconnected() {
        val activity = dashboard().get()
        becomePremium(activity)
        val refusal = CompletableFuture<Exception>()
        ShadowGoBackend.refusal = refusal
        pickRegion(activity, BackendServer.regions[0].name)
        assertTrue(settle { tunnels().isNotEmpty() && notifications(activity).isNotEmpty() })
        val vpnId = tunnels()[0].vpnId
        assertTrue(settle { BackendServer.configurations[vpnId]!!.inUse })
        refusal.complete(BackendException(BackendException.Reason.UNABLE_TO_START_VPN))
        assertTrue(settle { !BackendServer.configurations[vpnId]!!.inUse })
        assertTrue(firstTunnelIs(Tunnel.State.DOWN))
        assertEquals(activity.getString(R.string.you_re_not_connected), header(activity))
        assertTrue(activity.regionsList.none { it.isChecked })
        assertTrue(notifications(activity).isEmpty())
    }

    @Test
    fun resumeWithoutBillingTakesTheTunnelDownAndResetsThePurchase() {
        val controller = dashboard()
        val activity = controller.get()
        becomePremium(activity)
        connect(activity)
        val vpnId = tunnels()[0].vpnId
        controller.pause().resume()
        assertTrue(settle { firstTunnelIs(Tunnel.State.DOWN) && !Prefs(activity).isPremium })
        assertTrue(settle { !BackendServer.configurations[vpnId]!!.inUse })
        assertEquals("No Subscription", Prefs(activity).getString(activity.getString(R.string.shared_pref_sub_type), ""))
        assertTrue(notifications(activity).isEmpty())
        // The next resume finds the tunnel down and clears the connected header.
        controller.pause().resume()
        assertTrue(settle { header(activity) == activity.getString(R.string.you_re_not_connected) })
    }

    @Test
    fun regionSheetSortsByPingAndMarksTheConnectedRegion() {
        val activity = connectedDashboard(BackendServer.regions[1].name)
        activity.findViewById<View>(R.id.cvRegions).performClick()
        val list = activity.regionsBottomSheetDialog.findViewById<RecyclerView>(R.id.rvRegion)!!
        assertTrue(settle { activity.regionsList.all { it.ping.endsWith("ms") } })
        settle(300)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val pings = activity.regionsList.sortedBy { it.pingDSort }
        assertEquals(pings.map { it.name }, rows.map { it.findViewById<TextView>(R.id.txtName).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.txtSuggested).visibility })
        val checked = rows.map { shadowOf(it.findViewById<ImageView>(R.id.imgCheck).drawable).createdFromResId }
        assertEquals(pings.map { if (it.id == BackendServer.regions[1].id) R.drawable.ic_baseline_check_circle else R.drawable.ic_unckeck_circle }, checked)
        assertEquals(View.GONE, activity.regionsBottomSheetDialog.findViewById<View>(R.id.adView)!!.visibility)
    }

    @Test
    fun answersWithoutRegionsShowTheServersMessage() {
        val activity = dashboard().get()
        val empty = ObjectResponse<RegionsResponseModel>().apply {
            response = CommonResponse().apply { responseDesc = "No regions for this account" }
            result = RegionsResponseModel(emptyList(), Subscription("Free", "", "", "", "0", "Free"))
        }
        activity.handleSuccessResponse(Response.success(empty))
        assertEquals("No Server Available to connect", activity.findViewById<TextView>(R.id.txtServerCount).text.toString())
        assertEquals("No regions for this account", latestAlert().message())
        empty.response!!.responseId = 3
        empty.response!!.responseDesc = "Account blocked"
        activity.handleSuccessResponse(Response.success(empty))
        assertEquals("Account blocked", latestAlert().message())
    }

    @Test
    fun failedCallsAndNoNetworkShowTheAlerts() {
        val activity = dashboard().get()
        val callback = activity.getCallBack(null)
        val call = WebServiceHelper().apiService.getRegions("0") as Call<Any>
        callback.onResponse(call, Response.error(503, "".toResponseBody()))
        assertTrue(latestAlert().message().startsWith(activity.getString(R.string.errorCode) + 503))
        callback.onFailure(call, ConnectException("Connection refused"))
        assertEquals(activity.getString(R.string.unknownReason), latestAlert().message())
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        activity.callWebService()
        assertEquals(activity.getString(R.string.noInternetConnection), latestAlert().message())
    }

    @Test
    fun drawerLinksAndVersion() {
        val activity = dashboard().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        activity.findViewById<View>(R.id.imgMenu).performClick()
        // The drawer slides in as frames are drawn.
        repeat(60) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(activity.findViewById<View>(R.id.relLayout)))
        assertEquals("Version 1.0.22+28", activity.findViewById<TextView>(R.id.txtVersion).text.toString())
        activity.findViewById<View>(R.id.trPrivacy).performClick()
        val privacy = shadowOf(activity.application).nextStartedActivity
        assertEquals("https://appsite.example/privacy-policy/", privacy.dataString)
        activity.findViewById<View>(R.id.trSubscription).performClick()
        assertEquals(SubscriptionAppActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlBrowse).visibility)
    }

    @Test
    fun backKeepsTheScreen() {
        val activity = dashboard().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun cancelledUpdateShowsTheBlockingStoreDialog() {
        val activity = dashboard().get()
        shadowOf(activity).callOnActivityResult(17362, Activity.RESULT_CANCELED, null)
        val dialog = latestAlert()
        assertEquals(activity.getString(R.string.update_message), dialog.message())
        assertEquals(activity.getString(R.string.google_play), dialog.findViewById<TextView>(R.id.btnOk).text.toString())
        dialog.findViewById<View>(R.id.btnOk).performClick()
        settle(300)
        assertEquals(activity.getString(R.string.app_link_play_store), shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tunnelStepsRunOnALiveDashboard() {
        val activity = connectedDashboard()
        // As the dashboard's own callers do, the region is unchecked before the tunnel goes down.
        activity.regionsList.forEach { it.isChecked = false }
        runBlocking { setTunnelStateWithPermissionsResult(tunnels()[0], false, activity) }
        assertTrue(firstTunnelIs(Tunnel.State.DOWN))
        assertEquals(activity.getString(R.string.you_re_not_connected), header(activity))
        runBlocking { permissionResult(activity) }
        assertTrue(settle { firstTunnelIs(Tunnel.State.UP) })
        assertTrue(activity.fromPermission)
        val list = RecyclerView(activity)
        regionBottomSheet(activity, list)
        assertEquals(activity.regionListAdapter, list.adapter)
        runBlocking { importData() }
        assertTrue(tunnels().isEmpty())
    }

    @Test
    fun notificationDisconnectTakesTheTunnelDown() {
        val activity = connectedDashboard()
        val notification = notifications(activity).single()
        val view = notification.contentView.apply(activity, FrameLayout(activity))
        view.findViewById<View>(R.id.txtDisconnect).performClick()
        assertTrue(settle { firstTunnelIs(Tunnel.State.DOWN) })
        assertTrue(notifications(activity).isEmpty())
        val reopened = shadowOf(activity.application).nextStartedActivity
        assertEquals(DashboardAppActivity::class.java.name, reopened.component!!.className)
    }

    @Test
    fun regionsLoadedWhileConnectedMarkTheTunnelsRegion() {
        val activity = connectedDashboard(BackendServer.regions[1].name)
        // A second dashboard, created but not yet resumed, loads the regions with the tunnel up.
        val second = Robolectric.buildActivity(DashboardAppActivity::class.java).create().start().get()
        assertTrue(settle { second.regionsList.isNotEmpty() })
        assertEquals(listOf(false, true), second.regionsList.map { it.isChecked })
        assertEquals(BackendServer.regions[1].name, second.findViewById<TextView>(R.id.txtRegionName).text.toString())
    }
}
