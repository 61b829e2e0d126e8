/*
 * Mutable pair of Long times, both zero until assigned.
 */
package com.wireguard.android.models

class TimerModel {
    var onDestroyTime : Long = 0
    var selectedTime : Long = 0
}
