/*
 * Request body for changing a password, with JSON keys such as OldPassword taken from
 * SerializedName, not from the Kotlin names.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class ChangePassword(@field:SerializedName("userId") val userId: String,
                     @field:SerializedName("OldPassword") val oldPassword: String,
                     @field:SerializedName("NewPassword") val newPassword: String)
