// The README's start command: plays the host's part for the app under Robolectric. It starts the
// launcher activity that the manifest names, with the backend stand-in serving and the device
// shadow in place, follows each activity the app starts until the dashboard shows its server
// count, prints what each screen shows and saves a PNG of it under target/screens/.
package com.wireguard.android.stubs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("Backend stand-in at ${BackendServer.start()}")
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        var screens = 0
        while (intent != null && screens < 10) {
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            settle()
            screens++
            show(activity, "%02d-%s".format(screens, activityClass.simpleName))
            // The intro waits for its button, as a user would press it.
            if (activityClass.simpleName == "IntroSliderActivity") {
                activity.findViewById<View>(com.wireguard.android.R.id.btnGetStarted).performClick()
                settle()
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun settle() {
        // Answers from the backend stand-in arrive on OkHttp's threads and are posted to the main
        // looper, so the looper is idled until they are in.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== $name")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("   ${view.text}")
        if (view is ViewGroup) for (index in 0 until view.childCount) printTexts(view.getChildAt(index))
    }
}
