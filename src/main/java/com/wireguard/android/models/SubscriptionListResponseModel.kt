/*
 * Holds a status code and message, a list of SubscriptionPlan entries and the PageContext that
 * Gson reads from the page_context key.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class SubscriptionListResponseModel(
                                    val code: Int,
                                    val message: String,
                                    val plans: List<SubscriptionPlan>,
                                    @SerializedName("page_context")  val pageContext: PageContext)
