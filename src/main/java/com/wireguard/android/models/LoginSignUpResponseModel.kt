/*
 * Holds a user record: credentials, verification and activity flags, a temporary-password flag,
 * billing identifiers, an encrypted user id and a nested Subscription.
 */
package com.wireguard.android.models

import com.google.gson.annotations.SerializedName

/**
 * userID, customerID and subscriptionID read from the userId, customerId and subscriptionId keys.
 * Every other property matches a JSON key by its own name.
 */
class LoginSignUpResponseModel( @SerializedName("userId") var userID: Long,
                               var fullName: String? = null,
                               val email: String,
                               val password: String,
                               var verified : Boolean = false,
                               val active: Boolean,
                               val deleted: Boolean,
                               val createdAt: String,
                               val isTemporaryPassword : Boolean = false,
                               @SerializedName("customerId") var customerID: String? = null,
                               @SerializedName("subscriptionId") var subscriptionID: String? = null,
                               var encryptedUserId : String? = null,
                               val subscription : Subscription
                               )
