/*
 * Turns a byte count into a localized string in the largest binary unit, from bytes up to TiB,
 * that keeps the number below 1024, using string resources from the application context.
 */
package com.wireguard.android.util

import com.wireguard.android.MyApplication
import com.wireguard.android.R

object QuantityFormatter {
    fun formatBytes(bytes: Long): String {
        val context = MyApplication.get().applicationContext
        return when {
            bytes < 1024 -> context.getString(R.string.transfer_bytes, bytes)
            bytes < 1024 * 1024 -> context.getString(R.string.transfer_kibibytes, bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> context.getString(R.string.transfer_mibibytes, bytes / 1024.0 / 1024.0)
            // The L makes the last product a Long, because 1024 to the fourth power does not fit
            // in an Int. For example, 3221225472 bytes falls here and 3.0 is passed to the
            // gibibyte string.
            bytes < 1024 * 1024 * 1024 * 1024L -> context.getString(R.string.transfer_gibibytes, bytes / 1024.0 / 1024.0 / 1024.0)
            else -> context.getString(R.string.transfer_tibibytes, bytes / 1024.0 / 1024.0 / 1024.0 / 1024.0)
        }
    }
}
