/*
 * Reads managed app restrictions to tell whether configuration export is disabled.
 */
package com.wireguard.android.util

import android.content.RestrictionsManager
import androidx.core.content.ContextCompat
import com.wireguard.android.MyApplication

object AdminKnobs {
    private val restrictions: RestrictionsManager? = ContextCompat.getSystemService(MyApplication.get(), RestrictionsManager::class.java)

    /**
     * Returns false when there is no RestrictionsManager, no restrictions, or the key is unset.
     */
    fun getDisableConfigExport() = restrictions?.applicationRestrictions?.getBoolean("disable_config_export", false) ?: false
}
