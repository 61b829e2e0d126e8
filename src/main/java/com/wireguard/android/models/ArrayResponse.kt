/*
 * Gson envelope pairing a CommonResponse status block with a list result.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class ArrayResponse<T> {
    var response : CommonResponse? = null

    @SerializedName("result")
    var result : List<T>? = null

}
