/*
 * Holds one subscription plan as Gson reads it from JSON, with every value fixed once constructed.
 * Each @SerializedName maps a snake_case key onto its camelCase property. Properties without the
 * annotation, such as name, status, unit, interval and url, are matched by their own names.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

/**
 * Numbers keep distinct types: recurringPrice is a Double, while trialPeriod, setupFee, interval,
 * billingCycles and shippingInterval are Long, so only recurringPrice can hold a fractional
 * amount. Created and updated times come twice, as raw strings and as separate formatted strings,
 * and nothing here converts between them.
 */
class SubscriptionPlan(
    @SerializedName(value = "plan_code")
    val planCode: String,
    @SerializedName(value = "plan_id")
    val planID:String,
    val name:String,
    @SerializedName(value = "billing_mode")
    val billingMode: String,
    val description: String,
    val status: String,
    @SerializedName(value = "product_id")
    val productID: String,
    @SerializedName(value = "is_taxable")
    val isTaxable: Boolean,
    @SerializedName(value = "trial_period")
    val trialPeriod: Long,
    @SerializedName(value = "setup_fee")
    val setupFee: Long,
    @SerializedName(value = "setup_fee_account_id")
    val setupFeeAccountID:String,
    @SerializedName(value = "setup_fee_account_name")
    val setupFeeAccountName:String,
    @SerializedName(value = "account_id")
    val accountID: String,
    val account: String,
    @SerializedName(value = "recurring_price")
    val recurringPrice: Double,
    val unit: String,
    val interval: Long,
    @SerializedName(value = "interval_unit")
    val intervalUnit: String,
    @SerializedName(value = "billing_cycles")
    val billingCycles: Long,
    @SerializedName(value = "product_type")
    val productType: String,
    @SerializedName(value = "show_in_widget")
    val showInWidget: Boolean,
    @SerializedName(value = "store_description")
    val storeDescription: String,
    @SerializedName(value = "store_markup_description")
    val storeMarkupDescription: String,
    val url: String,
    @SerializedName(value = "shipping_interval")
    val shippingInterval:Long,
    @SerializedName(value = "shipping_interval_unit")
    val shippingIntervalUnit: String,
    @SerializedName(value = "created_time")
    val createdTime: String,
    @SerializedName(value = "created_time_formatted")
    val createdTimeFormatted: String,
    @SerializedName(value = "updated_time")
    val updatedTime: String,
    @SerializedName(value = "updated_time_formatted")
    val updatedTimeFormatted: String,
)
