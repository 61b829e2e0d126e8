/*
 * Gson envelope pairing a CommonResponse status block with a single typed result.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class ObjectResponse<T> {

    var response : CommonResponse? = null

    @SerializedName("result")
    var result : T? = null
}
