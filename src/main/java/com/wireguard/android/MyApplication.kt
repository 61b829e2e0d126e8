package com.wireguard.android

/**
 * Tag for log lines from MyApplication.
 */
private const val LOG_TAG: String = "MyApplication"
