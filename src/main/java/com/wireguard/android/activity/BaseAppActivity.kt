/*
 * Base activity that, in onCreate, caches itself as activity and context, stores its resources and
 * its class name as TAG, and paints the status bar black. The helpers build an explicit Intent for
 * a target class, and some put a string extra under the PARAM key. Most of them finish this
 * activity after starting the target. The clear-stack variants start the target as the root of a
 * new task. The fields are null until onCreate runs, so the helpers need it to have run first.
 */
package com.wireguard.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.wireguard.android.R

abstract class BaseAppActivity : AppCompatActivity() {

    var activity: Activity? = null
    var context: Context? = null
    var res: Resources? = null
    var TAG: String = "LogApp"
    val PARAM = "param"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = this
        context = this
        res = resources
        TAG = javaClass.name

        // context was assigned a few lines above, so the non-null assertion holds here.
        window.statusBarColor = ContextCompat.getColor(context!!, R.color.black)
    }

    fun startActivity(cls: Class<*>) {
        val intent = Intent(context, cls)
        startActivity(intent)
        finish()
    }

    fun startActivityClearStack(cls: Class<*>) {
        val intent = Intent(context, cls)
        // The two flags are separate single bits, so adding them gives the same value as or-ing
        // them. Together they drop every activity in the current task, including this one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    fun startActivityClearStack(cls: Class<*>, param: String) {
        val intent = Intent(context, cls)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra(PARAM, param)
        startActivity(intent)
        finish()
    }

    fun startActivity(cls: Class<*>, param: String) {
        val intent = Intent(context, cls)
        // The target activity reads the value back with the key "param".
        intent.putExtra(PARAM, param)
        startActivity(intent)
        finish()
    }

    /**
     * Leaves this activity on the back stack, so Back returns to it.
     */
    fun startActivityNotFinish(cls: Class<*>) {
        val intent = Intent(context, cls)
        startActivity(intent)
    }
}
