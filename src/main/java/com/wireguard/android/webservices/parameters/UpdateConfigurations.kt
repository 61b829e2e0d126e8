/*
 * Request body that sets a configuration's status for a user, and status goes out as a JSON
 * boolean.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class UpdateConfigurations(@field:SerializedName("vpnId") val vpnId: String, @field:SerializedName("userId") val userId: String,
                           @field:SerializedName("status") val status: Boolean)
