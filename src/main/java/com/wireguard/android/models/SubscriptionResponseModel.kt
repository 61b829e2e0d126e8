/*
 * Groups a subscription summary with every value, even trialDays and amount, kept as text.
 */
package com.wireguard.android.models

class SubscriptionResponseModel(
    val planName : String,
    val trialDays : String,
    val amount : String,
    val status : String,
    val expiryDate : String,
    val cardStatus : String
)
