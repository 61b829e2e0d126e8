/*
 * Holds a numeric status code and a message, which Gson reads from the responseCode and
 * responseMessage keys.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class CommonResponse {

    @SerializedName("responseCode")
    var responseId = 0

    @SerializedName("responseMessage")
    var responseDesc : String? = null
}
