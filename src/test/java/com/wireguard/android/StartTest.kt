/*
 * Follows the first launch of the app. It checks the backend and notification channel the
 * application creates. It then checks that the splash screen routes to the intro slider, the
 * slider's three pages and indicator dots, and the "get started" button. That button clears the
 * intro flag in prefs, so a second launch goes straight to the dashboard.
 */
package com.wireguard.android

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.wireguard.android.activity.DashboardAppActivity
import com.wireguard.android.activity.IntroSliderActivity
import com.wireguard.android.activity.SplashActivity
import com.wireguard.android.adapters.IntroSliderAdapter
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.util.IndicatorLayout
import com.wireguard.android.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Starts the splash activity from the launcher intent, as the home screen would. The splash
     * must finish at once; the method returns the class name of the activity it started.
     */
    private fun launch(): String {
        val application = RuntimeEnvironment.getApplication()
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun applicationCreatesBackendAndNotificationChannel() {
        assertTrue(MyApplication.getBackend() is GoBackend)
        // A fresh application starts with no tunnels.
        assertTrue(tunnels().isEmpty())
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("notificationChannel"))
    }

    @Test
    fun introOnceThenDashboard() {
        // On the first launch the intro flag is unset, so the splash routes to the intro slider.
        assertEquals(IntroSliderActivity::class.java.name, launch())
        val intro = Robolectric.buildActivity(IntroSliderActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager2>(R.id.vpIntroSlider)
        val indicator = intro.findViewById<IndicatorLayout>(R.id.indicatorLayout)
        assertEquals(3, pager.adapter!!.itemCount)
        // The pager asks again for a page it dropped, and needs a new fragment each time.
        val adapter = pager.adapter as IntroSliderAdapter
        assertNotSame(adapter.createFragment(0), adapter.createFragment(0))
        assertEquals(3, indicator.childCount)
        // Moving to the last page must select only the third dot.
        pager.currentItem = 2
        val selected = (0 until 3).map { shadowOf(indicator.getChildAt(it).background).createdFromResId }
        assertEquals(listOf(R.drawable.indicator_unselected, R.drawable.indicator_unselected, R.drawable.indicator_selected), selected)
        // The click clears isShowIntro, starts the dashboard and finishes the intro.
        intro.findViewById<View>(R.id.btnGetStarted).performClick()
        assertFalse(Prefs(intro).isShowIntro)
        assertEquals(DashboardAppActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        // The flag is stored in prefs, so the next launch skips the intro.
        assertEquals(DashboardAppActivity::class.java.name, launch())
    }
}
