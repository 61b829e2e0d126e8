// Stand-in for the VPN device: a Robolectric shadow of the tunnel library's GoBackend. The real
// GoBackend loads its native library and drives Android's VPN service, neither of which exists
// under Robolectric; this shadow keeps each tunnel's state instead, so the app's own
// GoBackend(context) runs unchanged.
package com.wireguard.android.stubs

import android.content.Context
import com.wireguard.android.backend.BackendException
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Statistics
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(GoBackend::class)
class ShadowGoBackend {

    /**
     * This body is empty, so unlike GoBackend no native library is loaded.
     */
    @Implementation
    protected fun __constructor__(context: Context) {
    }

    @Implementation
    protected fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        refusal?.let { throw it.get() }
        val current = states[tunnel.name] ?: Tunnel.State.DOWN
        val newState = if (state == Tunnel.State.TOGGLE) {
            if (current == Tunnel.State.UP) Tunnel.State.DOWN else Tunnel.State.UP
        } else {
            state
        }
        if (newState == Tunnel.State.UP && config == null) {
            throw BackendException(BackendException.Reason.TUNNEL_MISSING_CONFIG)
        }
        states[tunnel.name] = newState
        tunnel.onStateChange(newState)
        return newState
    }

    @Implementation
    protected fun getState(tunnel: Tunnel): Tunnel.State = states[tunnel.name] ?: Tunnel.State.DOWN

    @Implementation
    protected fun getRunningTunnelNames(): Set<String> =
        states.filterValues { it == Tunnel.State.UP }.keys.toSet()

    /**
     * No traffic passes through the stand-in, so every tunnel reports empty statistics.
     */
    @Implementation
    protected fun getStatistics(tunnel: Tunnel): Statistics =
        Statistics::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /**
     * A fixed value, whereas GoBackend reports its native library's version.
     */
    @Implementation
    protected fun getVersion(): String = "stand-in"

    companion object {
        private val states = ConcurrentHashMap<String, Tunnel.State>()

        /**
         * When set, by a test's own call, every state change waits for the device's answer and
         * throws it, as a device that refuses the tunnel would once its attempt is over.
         */
        @JvmStatic
        var refusal: Future<out Exception>? = null

        @Resetter
        @JvmStatic
        fun reset() {
            states.clear()
            refusal = null
        }
    }
}
