/*
 * Wraps one private SharedPreferences file for typed reads and writes of app settings and purchase
 * state. A single Editor is created once and shared by every setter. Each write puts a value and
 * then calls apply, which updates the in-memory values at once and saves to disk in the
 * background, so a read right after a write already sees the new value.
 */
package com.wireguard.android.util

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context?) {
    /**
     * The context must not be null, because the !! throws a NullPointerException when the object
     * is constructed.
     */
    private val sharedPreferences: SharedPreferences = context!!.getSharedPreferences("getVpnSubscription", Context.MODE_PRIVATE)

    // Creating an Editor object to edit(write to the file)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun setInt(key: String?, value: Int) {
        editor.putInt(key, value)
        editor.apply()
    }

    fun setString(key: String?, value: String?) {
        editor.putString(key, value)
        editor.apply()
    }
    fun setBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, def)
    }

    fun getInt(key: String?, def: Int): Int {
        return sharedPreferences.getInt(key, def)
    }

    fun getLong(key: String?, def: Long): Long {
        return sharedPreferences.getLong(key, def)
    }

    fun getString(key: String?, def: String?): String? {
        return sharedPreferences.getString(key, def)
    }

    /**
     * Defaults to true, so the intro counts as unseen until this is set to false.
     */
    var isShowIntro: Boolean
        get() = getBoolean("Intro", true)
          set(value) {
              editor.putBoolean("Intro", value)
              editor.apply()
           }

    var isPremium: Boolean
        get() = getBoolean("Premium", false)
        set(value) {
            editor.putBoolean("Premium", value)
            editor.apply()
        }

    /**
     * Stored as a Long and read as 0 when it was never written.
     */
    var purchaseTime : Long
        get() = getLong("Purchase Time",0)
        set(value) {
            editor.putLong("Purchase Time", value)
            editor.apply()
        }
}
