/*
 * Checks the subscription screen and its plan list. An unpaid user sees the ad view but no plan
 * and no expiry, and the manage and back buttons still work. A user whose prefs record a yearly
 * purchase sees that plan and its expiry until a restore finds no purchase. The list adapter binds
 * a price and period to each row, hides the highlight on the purchased plan and passes the tapped
 * product to the click listener.
 */
package com.wireguard.android

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.wireguard.android.adapters.SubscriptionListAdapter
import com.wireguard.android.util.CustomAdapterClickListener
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
        // The wait comes before any visibility check, so views changed by background work are read
        // in their final state.
        settle(300)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchasedItem).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtExpiry).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView).visibility)
        activity.findViewById<View>(R.id.btnManageSub).performClick()
        // Manage opens a URI ending with the subscriptions path for this package.
        assertTrue(shadowOf(activity.application).nextStartedActivity.dataString!!.endsWith("subscriptions?package=com.wireguard.android"))
        activity.findViewById<View>(R.id.imgBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun premiumSeesThePlanUntilRestoreFindsNoPurchase() {
        val context = RuntimeEnvironment.getApplication()
        // Index 1 of the subscriptions array is the yearly product id, matching the (monthly,
        // yearly) order used further down.
        val yearly = context.resources.getStringArray(R.array.subscriptions)[1]
        val prefs = Prefs(context)
        // The prefs are seeded as if a yearly plan had just been bought; the activity reads them
        // during setup.
        prefs.isPremium = true
        prefs.purchaseTime = System.currentTimeMillis()
        prefs.setString(context.getString(R.string.shared_pref_purchased_product_id), yearly)
        prefs.setString(context.getString(R.string.shared_pref_sub_type), context.getString(R.string.subscription_yearly_name))
        val activity = Robolectric.buildActivity(SubscriptionAppActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.purchasedItem).visibility)
        val item = activity.findViewById<View>(R.id.purchasedItem)
        assertEquals("Yearly", item.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(activity.getString(R.string.yearly), item.findViewById<TextView>(R.id.txtDuration).text.toString())
        // The expected label uses the same helper and the stored purchase time, so the two dates
        // match.
        assertEquals("Expires on " + Helper.getExpiryDate(activity, yearly, prefs.purchaseTime),
            activity.findViewById<TextView>(R.id.txtExpiry).text.toString())
        // In this environment the restore finds no purchase, so the purchased row is hidden
        // afterwards.
        activity.findViewById<View>(R.id.btnRestore).performClick()
        settle(300)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.purchasedItem).visibility)
    }

    /**
     * Builds a real ProductDetails through its declared String constructor, using JSON with one
     * offer and a single pricing phase: 4.99 EUR, 4990000 micros, P1M.
     */
    private fun product(id: String) = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        .apply { isAccessible = true }
        .newInstance("""{"productId":"$id","type":"subs","title":"$id (GetVPN)","name":"$id","description":"All regions",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$id","offerTags":[],
            "pricingPhases":[{"formattedPrice":"4.99","priceAmountMicros":4990000,"priceCurrencyCode":"EUR",
            "billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}""")

    @Test
    fun planRowsNameTheirPeriodAndSetThePurchasedOneApart() {
        val context = RuntimeEnvironment.getApplication()
        val (monthly, yearly) = context.resources.getStringArray(R.array.subscriptions)
        val prefs = Prefs(context)
        prefs.isPremium = true
        prefs.setString(context.getString(R.string.shared_pref_purchased_product_id), yearly)
        val adapter = SubscriptionListAdapter(context, listOf(product(monthly), product(yearly)), R.layout.item_subscription, prefs)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // Creates and binds one holder for positions 0 and 1 directly, without laying out the
        // RecyclerView.
        val rows = (0 until 2).map { adapter.onCreateViewHolder(list, 0).also { holder -> adapter.onBindViewHolder(holder, it) } }
        // Each row's price text is the formatted price followed by a slash, so joining two rows
        // gives "4.99/4.99/".
        assertEquals(listOf("4.99/4.99/"), listOf(rows.joinToString("") { it.txtPrice.text }))
        // Both products use P1M, yet the second row says yearly, so the period label follows the
        // product id and not the billing period.
        assertEquals(listOf(context.getString(R.string.monthly), context.getString(R.string.yearly)), rows.map { it.txtDuration.text.toString() })
        // The highlight is gone only on the row whose id matches the stored purchased product.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.llBg.visibility })
        var picked: ProductDetails? = null
        adapter.setOnItemClickListener(object : CustomAdapterClickListener<ProductDetails> {
            override fun onItemClick(v: View, model: ProductDetails) {
                picked = model
            }
        })
        // Clicking the yearly row hands the listener that row's ProductDetails.
        rows[1].itemView.performClick()
        assertEquals(yearly, picked!!.productId)
    }
}
