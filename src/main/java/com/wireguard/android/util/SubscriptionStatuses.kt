/*
 * Enumerates six subscription states, from Free through Canceled.
 */
package com.wireguard.android.util

enum class SubscriptionStatuses {
    Free,
    Active,
    Paused,
    Expired,
    NonRenewable,
    Canceled,
}
