package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

/**
 * Serialized with the capitalized keys "FullName", "Email" and "Password".
 */
class SignUp(@field:SerializedName("FullName") val fullName: String,
             @field:SerializedName("Email") val email: String,
             @field:SerializedName("Password") val password: String)
