/*
 * Holds a code-regeneration flag, false by default, and optional customer, subscription and
 * encrypted user identifiers, two of them read from renamed keys.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class OtpVerifyResponseModel(val codeRegenerate : Boolean = false,
                             @SerializedName("customerId") var customerID: String? = null,
                             @SerializedName("subscriptionId") val subscriptionID: String? = null,
                             var encryptedUserId : String? = null)
