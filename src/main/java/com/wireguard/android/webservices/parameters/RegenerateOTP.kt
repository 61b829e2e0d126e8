/*
 * Request body asking for a new OTP, sent with the JSON keys UserId and Email.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class RegenerateOTP(@field:SerializedName("UserId") val userId: String,
                    @field:SerializedName("Email") val email: String)
