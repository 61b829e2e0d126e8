/*
 * Request body for a rating submission, where Gson takes the keys from SerializedName and rating
 * goes out as a JSON number because it is a Double.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class Feedback(@field:SerializedName("userId") val userId: String, @field:SerializedName("rating") val rating //numeric
               : Double, @field:SerializedName("remarks") val remarks: String,
               @field:SerializedName("AppVersion") val appVersion: String,
               @field:SerializedName("AppOS") val appOS: String)
