/*
 * Shows subscription products from Play Billing ProductDetails as rows with a title, description,
 * price and a monthly or yearly label. Row clicks go to an optional CustomAdapterClickListener.
 * Each inflated row gets this adapter as its click listener. onBindViewHolder keeps the bound
 * ProductDetails in the row tag, which onClick reads back. Prefs supplies the premium flag and the
 * stored purchased product id, which decide whether llBg is shown.
 */
package com.wireguard.android.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.ProductDetails
import com.wireguard.android.R
import com.wireguard.android.util.CustomAdapterClickListener
import com.wireguard.android.util.Prefs

class SubscriptionListAdapter(
    private var context: Context, private var productList: List<ProductDetails>,
    private val itemLayout: Int, private val prefs : Prefs
) : RecyclerView.Adapter<SubscriptionListAdapter.ItemViewHolder>(), View.OnClickListener {

    var clickListener: CustomAdapterClickListener<ProductDetails>? = null

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val llBg: LinearLayout = itemView.findViewById(R.id.llBg)
        val txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        val txtPrice: TextView = itemView.findViewById(R.id.txtPrice)
        val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
        val txtDescription: TextView = itemView.findViewById(R.id.txtDescription)
    }

    override fun onClick(view: View) {
        if (clickListener != null) {
            // The tag was set in onBindViewHolder, so this is the product bound to the clicked
            // row.
            val productDetails: ProductDetails = view.tag as ProductDetails
            clickListener!!.onItemClick(view, productDetails)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        view.setOnClickListener(this)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val productDetails: ProductDetails = productList[position]
        holder.itemView.tag = productDetails

        // llBg is hidden only when both conditions hold: the user is premium and the stored
        // purchased id equals this product's id. Otherwise it is made visible again, which matters
        // because rows are recycled.
        if(prefs.isPremium && prefs.getString(context.getString(R.string.shared_pref_purchased_product_id), "")
                == productDetails.productId) {
            holder.llBg.visibility = View.GONE
        } else {
            holder.llBg.visibility = View.VISIBLE
        }

        // Takes the formatted price of the first pricing phase of the first offer and appends a
        // slash. A null subscriptionOfferDetails makes the !! throw, and an empty offer or phase
        // list throws on index 0.
        holder.txtPrice.text = "${productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice}/"

        // Only the product whose id equals the first entry of R.array.subscriptions is labeled
        // monthly. Any other id, listed or not, is labeled yearly.
        if(productDetails.productId == context.resources.getStringArray(R.array.subscriptions)[0]) {
            holder.txtDuration.text = context.getString(R.string.monthly)
        } else {
            holder.txtDuration.text = context.getString(R.string.yearly)
        }

        holder.txtTitle.text = productDetails.name
        holder.txtDescription.text = productDetails.description
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    fun setOnItemClickListener(listener: CustomAdapterClickListener<ProductDetails>?) {
        clickListener = listener
    }
}
