package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

/**
 * Serialized with the capitalized keys "Email" and "Password".
 */
class Login(@field:SerializedName("Email") val email: String,
            @field:SerializedName("Password") val password: String)
