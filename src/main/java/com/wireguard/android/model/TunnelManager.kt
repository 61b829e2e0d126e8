package com.wireguard.android.model

import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.databinding.ObservableSortedKeyedArrayList
import com.wireguard.config.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the app's tunnels, sorted by name, and drives their states through the backend.
 */
class TunnelManager(private val backend: Backend) {
    private val tunnels = ObservableSortedKeyedArrayList<String, ObservableTunnel> { it.name }

    suspend fun getTunnels(): ObservableSortedKeyedArrayList<String, ObservableTunnel> = tunnels

    /**
     * A tunnel already held under the name is deleted first, so the new one replaces it.
     */
    suspend fun create(vpnId: Long, regionId: Long, name: String, config: Config?): ObservableTunnel {
        tunnels[name]?.let { delete(it) }
        return ObservableTunnel(this, name, config, vpnId, regionId).also { tunnels.add(it) }
    }

    suspend fun delete(tunnel: ObservableTunnel) {
        if (tunnel.state != Tunnel.State.DOWN) setTunnelState(tunnel, Tunnel.State.DOWN)
        tunnels.remove(tunnel)
    }

    suspend fun setTunnelState(tunnel: ObservableTunnel, state: Tunnel.State): Tunnel.State {
        val newState = withContext(Dispatchers.IO) { backend.setState(tunnel, state, tunnel.config) }
        tunnel.onStateChange(newState)
        return newState
    }
}
