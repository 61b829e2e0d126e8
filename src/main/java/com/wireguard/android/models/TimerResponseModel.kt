/*
 * Immutable timer option pairing integer value, minutes and ads with descriptive strings.
 */
package com.wireguard.android.models

class TimerResponseModel(
    val value : Int ,
    val type : String ,
    val valueStr : String ,
    val description : String ,
    val ads : Int,
    val minutes : Int
)
