/*
 * Holds a status, the only field that can be reassigned, along with first, current and expiry
 * dates kept as strings and read from snake_case keys, and amount and plan text.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class Subscription(var status: String,
                   @SerializedName("first_activation_date") val firstActivationDate : String,
                   @SerializedName("current_activation_date") val currentActivationDate : String,
                   @SerializedName("expiry_date") val expiryDate : String,
                   val amount : String,
                   val plan : String)
