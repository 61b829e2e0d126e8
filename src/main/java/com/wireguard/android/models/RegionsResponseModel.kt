/*
 * Bundles a list of Region entries with one Subscription, and as a data class compares instances
 * by value.
 */
package com.wireguard.android.models

data class RegionsResponseModel(val regions: List<Region>,
                                val subscription: Subscription)
