package com.wireguard.android.model

import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

/**
 * A tunnel of the backend, with the server's configuration id (vpnId) and region id it was created
 * for; state follows the backend's state changes.
 */
class ObservableTunnel internal constructor(
    private val manager: TunnelManager,
    private val name: String,
    val config: Config?,
    val vpnId: Long,
    val regionId: Long
) : Tunnel {
    var state: Tunnel.State = Tunnel.State.DOWN
        private set

    override fun getName() = name

    override fun onStateChange(newState: Tunnel.State) {
        state = newState
    }

    suspend fun setStateAsync(state: Tunnel.State): Tunnel.State = manager.setTunnelState(this, state)
}
