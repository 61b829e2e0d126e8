/*
 * Request body carrying the code to verify, sent under the JSON keys UserId and OTP.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class VerifyOTP(@field:SerializedName("UserId") val userId: String,
                @field:SerializedName("OTP") val OTP: String)
