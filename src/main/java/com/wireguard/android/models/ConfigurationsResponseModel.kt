/*
 * Carries one tunnel configuration as Gson reads it: key material, address, DNS, endpoint and
 * allowed IPs, plus owner, region, state flags and audit fields.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches properties to JSON keys by their own names. The exceptions are preSharedKey,
 * allowedIPS, userID and regionID, which read from the presharedKey, allowedIPs, userId and
 * regionId keys, so renaming any other property changes the key it expects.
 */
class ConfigurationsResponseModel(
                                val id : Long,
                                val privateKey: String,
                                val publicKey : String,
                                @SerializedName("presharedKey") val preSharedKey: String,
                                val address : String,
                                val dns: String,
                                val endpoint : String,
                                @SerializedName("allowedIPs") val allowedIPS: String,

                                @SerializedName("userId") val userID: Long,
                                @SerializedName("regionId") val regionID : Long,
                                val status : Boolean,
                                val active: Boolean,
                                val deleted: Boolean,
                                val createdAt: String,
                                val createdBy: Long,
                                val modifyAt: String,
                                val modifyBy: Long
                                )
