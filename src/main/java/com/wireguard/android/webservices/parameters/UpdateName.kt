/*
 * Request body for changing a user's full name, sent with the keys UserId and FullName.
 */
package com.wireguard.android.webservices.parameters

import com.google.gson.annotations.SerializedName

class UpdateName(@field:SerializedName("UserId") val userId: String,
                 @field:SerializedName("FullName") val fullName: String)
