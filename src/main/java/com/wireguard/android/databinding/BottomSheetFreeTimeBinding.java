/*
 * Binds the free-time bottom sheet: a root CardView holding an AdView, a RecyclerView, a
 * LinearLayout and a TextView. The two inflate overloads build the tree from the layout resource
 * and delegate to bind. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a CardView containing all four ids. Each field references a view inside that one tree, and
 * cvRegions and the private root are the same object.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wireguard.android.R;

public final class BottomSheetFreeTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cvRegions;

  /**
   * Typed as LinearLayout, so if the view carrying this id is another type, the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llByPremium;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final TextView txtBuyPremium;

  private BottomSheetFreeTimeBinding(@NonNull CardView rootView, @NonNull AdView adView,
      @NonNull CardView cvRegions, @NonNull LinearLayout llByPremium,
      @NonNull RecyclerView rvTimer, @NonNull TextView txtBuyPremium) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvRegions = cvRegions;
    this.llByPremium = llByPremium;
    this.rvTimer = rvTimer;
    this.txtBuyPremium = txtBuyPremium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFreeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFreeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the sheet's own
    // root. addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_free_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFreeTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so a root that is not a CardView throws
      // ClassCastException here.
      CardView cvRegions = (CardView) rootView;

      id = R.id.llByPremium;
      LinearLayout llByPremium = ViewBindings.findChildViewById(rootView, id);
      if (llByPremium == null) {
        break missingId;
      }

      id = R.id.rvTimer;
      RecyclerView rvTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvTimer == null) {
        break missingId;
      }

      id = R.id.txtBuyPremium;
      TextView txtBuyPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyPremium == null) {
        break missingId;
      }

      // All four lookups succeeded, so the holder is built with every reference set.
      return new BottomSheetFreeTimeBinding((CardView) rootView, adView, cvRegions, llByPremium,
          rvTimer, txtBuyPremium);
    }
    // Uses the id left from the failed lookup. For example, if adView and llByPremium were found
    // but rvTimer was not, the message names rvTimer's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
