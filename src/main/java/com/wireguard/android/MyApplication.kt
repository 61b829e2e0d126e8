/*
 * Sets up process-wide objects when the app starts. onCreate stores the instance in a weak
 * reference, builds a GoBackend from the application context, and wraps it in a TunnelManager. On
 * Android O and later it also registers a low-importance notification channel. The companion
 * accessors reach these objects through that weak reference, so they work only after onCreate has
 * run.
 */
package com.wireguard.android

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.util.Log
import com.wireguard.android.backend.Backend
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.model.TunnelManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

private const val LOG_TAG: String = "MyApplication"

/**
 * The one place that creates the backend, the tunnel manager, the application scope and the
 * notification channel that the tunnel notification is posted to.
 */
class MyApplication : Application() {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope.
     * Main.immediate runs work at once when the caller is already on the main thread.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var backend: Backend
    private lateinit var tunnelManager: TunnelManager

    override fun onCreate() {
        super.onCreate()
        weakSelf = WeakReference(this)
        backend = GoBackend(applicationContext)
        tunnelManager = TunnelManager(backend)
        // Notification channels exist only from API 26, so earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel("notificationChannel", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        Log.i(LOG_TAG, "Backend ${backend.javaClass.simpleName} ready")
    }

    companion object {
        private lateinit var weakSelf: WeakReference<MyApplication>

        /**
         * Throws if called before onCreate has set weakSelf, or if the reference has been cleared.
         */
        fun get(): MyApplication = weakSelf.get()!!

        fun getBackend(): Backend = get().backend

        fun getTunnelManager(): TunnelManager = get().tunnelManager

        val tunnelManager: TunnelManager
            /**
             * JvmName gives Java callers a getter named tunnelManager, which avoids a JVM
             * signature clash with the getTunnelManager() function.
             */
            @JvmName("tunnelManager") get() = getTunnelManager()
    }
}
