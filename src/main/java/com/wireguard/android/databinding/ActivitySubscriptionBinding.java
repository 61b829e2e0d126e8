/*
 * Binds the subscription screen, a LinearLayout root whose ten fields hold plain views plus two
 * nested bindings. bind looks the views up in field order; for the header and purchasedItem ids it
 * finds the included view and passes it to HeaderBinding.bind or ItemSubscriptionBinding.bind,
 * storing the binding returned. The first missing id stops the lookup and raises a
 * NullPointerException naming it, and inflate only builds the tree and calls bind.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wireguard.android.R;

public final class ActivitySubscriptionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnManageSub;

  @NonNull
  public final Button btnRestore;

  /**
   * Holds a binding object rather than a View, so the header's own child views are reached through
   * this object's fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Likewise a nested binding, built over the included view found by R.id.purchasedItem.
   */
  @NonNull
  public final ItemSubscriptionBinding purchasedItem;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final TextView txtChangeTitle;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtPurchaseTitle;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button btnManageSub, @NonNull Button btnRestore, @NonNull HeaderBinding header,
      @NonNull LinearLayout llMain, @NonNull ItemSubscriptionBinding purchasedItem,
      @NonNull RecyclerView rvSubscription, @NonNull TextView txtChangeTitle,
      @NonNull TextView txtExpiry, @NonNull TextView txtPurchaseTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnManageSub = btnManageSub;
    this.btnRestore = btnRestore;
    this.header = header;
    this.llMain = llMain;
    this.purchasedItem = purchasedItem;
    this.rvSubscription = rvSubscription;
    this.txtChangeTitle = txtChangeTitle;
    this.txtExpiry = txtExpiry;
    this.txtPurchaseTitle = txtPurchaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnManageSub;
      Button btnManageSub = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSub == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is handed to HeaderBinding.bind instead of being
      // stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind receives a non-null view; anything it
      // throws propagates before the later lookups, from llMain onward, are tried.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.purchasedItem;
      View purchasedItem = ViewBindings.findChildViewById(rootView, id);
      if (purchasedItem == null) {
        break missingId;
      }
      // Same pattern as the header: the included view is wrapped in its own binding, and anything
      // that binding throws ends this method early.
      ItemSubscriptionBinding purchasedItemBinding = ItemSubscriptionBinding.bind(purchasedItem);

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.txtChangeTitle;
      TextView txtChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeTitle == null) {
        break missingId;
      }

      id = R.id.txtExpiry;
      TextView txtExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiry == null) {
        break missingId;
      }

      id = R.id.txtPurchaseTitle;
      TextView txtPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseTitle == null) {
        break missingId;
      }

      // Passes the two nested binding objects, not the raw included views; the cast requires the
      // layout root to be a LinearLayout.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, adView, btnManageSub,
          btnRestore, headerBinding, llMain, purchasedItemBinding, rvSubscription, txtChangeTitle,
          txtExpiry, txtPurchaseTitle);
    }
    // Reached only through break, so id holds the id of the lookup that failed and is turned into
    // its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
