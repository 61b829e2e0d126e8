/*
 * Counts down the duration from the starting intent's "time" extra in one-second ticks that only
 * log, then stops a tunnel and clears a notification. The timer's onFinish calls goToComplete, and
 * onDestroy cancels the timer so completion cannot fire after the service is destroyed.
 */
package com.wireguard.android.service

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.wireguard.android.MyApplication
import com.wireguard.android.backend.Tunnel
import com.wireguard.android.util.Helper
import com.wireguard.android.util.applicationScope
import kotlinx.coroutines.launch

class ForegroundService : Service() {

    /**
     * Holds only the latest countdown, and is replaced on every start that carries a time value.
     */
    private var timer: CountDownTimer? = null


    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Null when the intent or its extras are missing.
        var timerValue  = intent?.extras?.getLong("time")

       if(!Helper.isNullOrNaOrEmpty(timerValue.toString())){
           // The extra is the total duration in milliseconds, ticking once per second; 60000 gives
           // about 60 ticks. A timer from an earlier start is stopped first.
           timer?.cancel()
           timer = object : CountDownTimer(timerValue!!, 1000) {
               override fun onTick(millisUntilFinished: Long) {
                   print("tick = $millisUntilFinished")
                   Log.i("ForegroundService", "tick")
               }

               override fun onFinish() {
                   print("complete = complete")
                   goToComplete()
               }
           }
           timer?.start()
       }



        return super.onStartCommand(intent, flags, startId)
    }

    fun goToComplete() {
        // Turns off the first tunnel after updating its configuration on the service side
        applicationScope.launch {
            var tunnels = MyApplication.tunnelManager.getTunnels()
            // An empty list ends the coroutine without touching any tunnel, but the notification
            // is still cancelled below.
            if (tunnels.isEmpty()) return@launch
            Helper.updateConfigurationsService(
                applicationContext,
                MyApplication.tunnelManager.getTunnels().get(0).vpnId.toString(),
                false
            )
            MyApplication.tunnelManager.getTunnels().get(0).setStateAsync(Tunnel.State.of(false))

        }

            // This runs straight after launch returns, so the notification is cancelled without
            // waiting for the tunnel update.
            val mNotificationManager =
                NotificationManagerCompat.from(applicationContext)

            mNotificationManager.cancel(1)
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }


}
