/*
 * Removes the first tunnel the shared tunnel manager lists, if there is one; an empty list does
 * nothing, and any thrown error is only logged.
 */
package com.wireguard.android.activity

import android.util.Log
import com.wireguard.android.MyApplication

suspend fun importData() {
    try {
        val tunnelManager = MyApplication.tunnelManager

        val observableTunnels = tunnelManager.getTunnels()

        if(observableTunnels.size > 0) {
            MyApplication.tunnelManager.delete(observableTunnels[0])
        }
    } catch (e: Throwable) {
        Log.d("Error message getTunnelManager" , e.message.toString());
    }
}
