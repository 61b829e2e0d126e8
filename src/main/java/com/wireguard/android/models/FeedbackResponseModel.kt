/*
 * Wraps the single boolean that Gson reads from the feedback key.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class FeedbackResponseModel( @SerializedName("feedback") val feedback: Boolean) {

}
