package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

/**
 * Serialized as "Email"; deleteUser sends the same body.
 */
class ForgotPassword(@field:SerializedName("Email") val email: String)
