package com.wireguard.android

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wireguard.android.activity.DashboardAppActivity
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.model.ObservableTunnel
import com.wireguard.android.stubs.BackendServer
import com.wireguard.android.stubs.ShadowGoBackend
import com.wireguard.android.util.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVpnService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the main looper, where the backend's answers arrive, until the condition holds.
 */
fun settle(timeoutMillis: Long = 5000, until: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return true
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return until()
}

/**
 * The dashboard as a user sees it once the regions and the resume's subscription check are in;
 * the user has already allowed the app's VPN unless a test takes that back.
 */
fun dashboard(): ActivityController<DashboardAppActivity> {
    BackendServer.start()
    ShadowVpnService.setPrepareResult(null)
    ShadowGoBackend.reset()
    val controller = Robolectric.buildActivity(DashboardAppActivity::class.java).setup()
    assertTrue(settle { controller.get().regionsList.isNotEmpty() })
    settle(500)
    return controller
}

/**
 * Premium is set the way a purchase found on resume sets it, after the check that resets it.
 */
fun becomePremium(activity: DashboardAppActivity) {
    Prefs(activity).isPremium = true
}

fun tunnels(): List<ObservableTunnel> = runBlocking { MyApplication.getTunnelManager().getTunnels() }

fun firstTunnelIs(state: Tunnel.State) = tunnels().firstOrNull()?.state == state

/**
 * Taps the row of the region in the sheet the regions card opens.
 */
fun pickRegion(activity: DashboardAppActivity, name: String) {
    activity.findViewById<android.view.View>(R.id.cvRegions).performClick()
    settle(300)
    val list = activity.regionsBottomSheetDialog.findViewById<RecyclerView>(R.id.rvRegion)!!
    list.measure(0, 0)
    list.layout(0, 0, 1000, 2000)
    val row = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.txtName).text == name }
    row.performClick()
}

fun connect(activity: DashboardAppActivity, name: String = BackendServer.regions[0].name) {
    pickRegion(activity, name)
    assertTrue(settle { firstTunnelIs(Tunnel.State.UP) })
    settle(300)
}

/**
 * A premium user's dashboard, connected to the region.
 */
fun connectedDashboard(name: String = BackendServer.regions[0].name): DashboardAppActivity {
    val activity = dashboard().get()
    becomePremium(activity)
    connect(activity, name)
    return activity
}

fun latestAlert(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.message(): String = findViewById<TextView>(R.id.txtMessage).text.toString()

fun header(activity: DashboardAppActivity): String = activity.findViewById<TextView>(R.id.txtConnection).text.toString()

/**
 * Runs one backend call through the app's WebServiceHelper and waits for its answer.
 */
fun <T> await(call: (Callback<T>) -> Unit): Response<T> {
    var answer: Response<T>? = null
    var failure: Throwable? = null
    call(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            answer = response
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            failure = t
        }
    })
    assertTrue(settle { answer != null || failure != null })
    failure?.let { throw AssertionError(it) }
    return answer!!
}
