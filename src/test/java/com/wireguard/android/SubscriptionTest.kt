package com.wireguard.android

import android.view.View
import android.widget.TextView
import com.wireguard.android.activity.SubscriptionAppActivity
import com.wireguard.android.util.Helper
import com.wireguard.android.util.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @Test
    fun unpaidSeesNoPlanAndBackReturns() {
        val activity = Robolectric.buildActivity(SubscriptionAppActivity::class.java).setup().get()
        settle(300)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchasedItem).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtExpiry).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView).visibility)
        activity.findViewById<View>(R.id.btnManageSub).performClick()
        assertTrue(shadowOf(activity.application).nextStartedActivity.dataString!!.endsWith("subscriptions?package=com.wireguard.android"))
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumSeesThePlanUntilRestoreFindsNoPurchase() {
        val context = RuntimeEnvironment.getApplication()
        val yearly = context.resources.getStringArray(R.array.subscriptions)[1]
        val prefs = Prefs(context)
        prefs.isPremium = true
        prefs.purchaseTime = System.currentTimeMillis()
        prefs.setString(context.getString(R.string.shared_pref_purchased_product_id), yearly)
        prefs.setString(context.getString(R.string.shared_pref_sub_type), context.getString(R.string.subscription_yearly_name))
        val activity = Robolectric.buildActivity(SubscriptionAppActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.purchasedItem).visibility)
        val item = activity.findViewById<View>(R.id.purchasedItem)
        assertEquals("Yearly", item.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(activity.getString(R.string.yearly), item.findViewById<TextView>(R.id.txtDuration).text.toString())
        assertEquals("Expires on " + Helper.getExpiryDate(activity, yearly, prefs.purchaseTime),
            activity.findViewById<TextView>(R.id.txtExpiry).text.toString())
        activity.findViewById<View>(R.id.btnRestore).performClick()
        settle(300)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchasedItem).visibility)
    }
}
