package com.wireguard.android.models

/**
 * The hosted payment page the user is sent to for a subscription.
 */
class GetPaymentUrlResponseModel(val url: String)
