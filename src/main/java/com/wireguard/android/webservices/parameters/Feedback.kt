package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

/**
 * Rating is sent as a JSON number, while the other fields are strings under the keys given.
 */
class Feedback(@field:SerializedName("userId") @param:SerializedName("userId") val userId: String, @field:SerializedName("rating") @param:SerializedName("rating") val rating //numeric
               : Double, @field:SerializedName("remarks") @param:SerializedName("remarks") val remarks: String,
               @field:SerializedName("AppVersion") @param:SerializedName("AppVersion") val appVersion: String,
               @field:SerializedName("AppOS") @param:SerializedName("AppOS") val appOS: String)
