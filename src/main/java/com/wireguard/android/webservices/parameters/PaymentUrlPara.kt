/*
 * Request body for fetching a payment URL, in which auto_collect is sent as the string "false"
 * unless given, and Gson by default omits null fields.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class PaymentUrlPara(@field:SerializedName("subscription_id") val subscriptionId: String?,
                     @field:SerializedName("auto_collect") val autoCollect: String = "false",
                     @field:SerializedName("redirect_url") val redirectUrl: String?)
