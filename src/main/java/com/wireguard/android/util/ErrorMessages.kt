package com.wireguard.android.util

import com.wireguard.android.MyApplication
import com.wireguard.android.R
import com.wireguard.android.backend.BackendException

/**
 * Turns a failure of a tunnel step into a message for the user: a backend failure anywhere in the
 * causes gets its reason's text, anything else its message or, without one, its class name.
 */
object ErrorMessages {
    private val backendReasons = mapOf(
        BackendException.Reason.TUNNEL_MISSING_CONFIG to R.string.tunnel_config_error,
        BackendException.Reason.VPN_NOT_AUTHORIZED to R.string.vpn_not_authorized_error,
        BackendException.Reason.UNABLE_TO_START_VPN to R.string.vpn_start_error,
        BackendException.Reason.TUN_CREATION_ERROR to R.string.tun_create_error,
        BackendException.Reason.GO_ACTIVATION_ERROR_CODE to R.string.tunnel_on_error,
        BackendException.Reason.DNS_RESOLUTION_FAILURE to R.string.tunnel_dns_failure
    )

    operator fun get(throwable: Throwable?): String {
        val resources = MyApplication.get().resources
        if (throwable == null) return resources.getString(R.string.unknown_error)
        val cause = generateSequence(throwable) { it.cause }.firstOrNull { it is BackendException } ?: throwable
        return when {
            cause is BackendException -> resources.getString(
                backendReasons[cause.reason] ?: R.string.generic_error,
                *(cause.format.takeIf { it.isNotEmpty() } ?: arrayOf(cause.reason.name))
            )
            !cause.message.isNullOrEmpty() -> cause.message!!
            else -> cause.javaClass.simpleName
        }
    }
}
