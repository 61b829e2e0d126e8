/*
 * Describes one page of a listed result: page number and size, whether more pages follow, and the
 * filter and sort that were applied, all read from snake_case keys.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

class PageContext(val page: Long,
                  @SerializedName("per_page") val perPage : Long,
                  @SerializedName("has_more_page") val hasMorePage : Boolean,
                  @SerializedName("applied_filter")  val appliedFilter : String,
                  @SerializedName("sort_column") val sortColumn : String,
                  @SerializedName("sort_order") val sortOrder : String)
