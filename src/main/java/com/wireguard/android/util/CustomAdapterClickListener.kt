/*
 * Callback that receives the clicked view together with its model item.
 */
package com.wireguard.android.util

import android.view.View

interface CustomAdapterClickListener<T> {
     fun onItemClick(v: View, model: T)
}
