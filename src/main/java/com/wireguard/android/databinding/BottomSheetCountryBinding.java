/*
 * Binds the country bottom sheet layout, whose root CardView holds an AdView and a RecyclerView,
 * into one holder. inflate creates the tree from the layout and passes its root to bind, which
 * looks up both children by id and throws when either is absent. cvRegions is the root itself, not
 * a separate child.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wireguard.android.R;

public final class BottomSheetCountryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cvRegions;

  @NonNull
  public final RecyclerView rvRegion;

  private BottomSheetCountryBinding(@NonNull CardView rootView, @NonNull AdView adView,
      @NonNull CardView cvRegions, @NonNull RecyclerView rvRegion) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvRegions = cvRegions;
    this.rvRegion = rvRegion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the card itself. Attaching happens
    // afterwards, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a CardView throws ClassCastException instead
      // of the missing-view error.
      CardView cvRegions = (CardView) rootView;

      id = R.id.rvRegion;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      return new BottomSheetCountryBinding((CardView) rootView, adView, cvRegions, rvRegion);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
