package com.wireguard.android.util

import com.wireguard.android.MyApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The scope MyApplication creates, for work that outlives a screen or a receiver.
 */
val applicationScope: CoroutineScope
    get() = MyApplication.get().applicationScope
