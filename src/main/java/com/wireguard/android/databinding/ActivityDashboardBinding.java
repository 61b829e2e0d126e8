/*
 * Wraps an inflated dashboard layout whose root is a RelativeLayout and exposes 23 of its
 * descendant views as final fields, so callers reach them without repeated id lookups. Callers
 * either use inflate, which builds the view tree and then hands it to bind, or call bind directly
 * on a view tree that already exists. bind resolves every required id in a fixed order and builds
 * the object only once all of them are found. The first missing id stops the lookup with an
 * exception that names it, and after construction the instance only holds references.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.wireguard.android.R;

/**
 * Instances are created only inside bind, through the private constructor, so every field of an
 * existing instance refers to a view that was found.
 */
public final class ActivityDashboardBinding implements ViewBinding {

  /**
   * The layout root, kept private and reached through getRoot; bind casts it to RelativeLayout, so
   * a root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final CardView cvRegions;

  /**
   * Found as a descendant of the RelativeLayout root, not as the root itself, so drawer operations
   * go through this field rather than through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgConnection;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgOnOff;

  @NonNull
  public final ImageView imgRegionFlag;

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llOnOff;

  @NonNull
  public final LinearLayout llRegionSelected;

  @NonNull
  public final RelativeLayout relLayout;

  @NonNull
  public final RelativeLayout rlBrowse;

  @NonNull
  public final TableRow trPrivacy;

  @NonNull
  public final TableRow trSubscription;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtRegionName;

  @NonNull
  public final TextView txtServerCount;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only stores references; all null checks happen in bind before this runs, which is why the
   * constructor checks nothing itself.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull Button btnBrowse, @NonNull CardView cvRegions, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imgConnection, @NonNull ImageView imgLogo, @NonNull ImageView imgMap,
      @NonNull ImageView imgMenu, @NonNull ImageView imgOnOff, @NonNull ImageView imgRegionFlag,
      @NonNull ImageView imgText, @NonNull RelativeLayout layoutContainer,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llOnOff,
      @NonNull LinearLayout llRegionSelected, @NonNull RelativeLayout relLayout,
      @NonNull RelativeLayout rlBrowse, @NonNull TableRow trPrivacy,
      @NonNull TableRow trSubscription, @NonNull TextView txtConnection,
      @NonNull TextView txtRegionName, @NonNull TextView txtServerCount,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBrowse = btnBrowse;
    this.cvRegions = cvRegions;
    this.drawerLayout = drawerLayout;
    this.imgConnection = imgConnection;
    this.imgLogo = imgLogo;
    this.imgMap = imgMap;
    this.imgMenu = imgMenu;
    this.imgOnOff = imgOnOff;
    this.imgRegionFlag = imgRegionFlag;
    this.imgText = imgText;
    this.layoutContainer = layoutContainer;
    this.llHeader = llHeader;
    this.llOnOff = llOnOff;
    this.llRegionSelected = llRegionSelected;
    this.relLayout = relLayout;
    this.rlBrowse = rlBrowse;
    this.trPrivacy = trPrivacy;
    this.trSubscription = trSubscription;
    this.txtConnection = txtConnection;
    this.txtRegionName = txtRegionName;
    this.txtServerCount = txtServerCount;
    this.txtVersion = txtVersion;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view to display or attach for
   * this screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and never attaches, so the root's layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches the view itself; parent
    // only supplies layout parameters, and attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up all 23 views below rootView and returns a new binding, or throws NullPointerException
   * naming the first id that was not found.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the error path after the block.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, it still holds the id
      // that failed; for example, if only txtVersion is absent, every earlier check passes and id
      // equals R.id.txtVersion at the throw.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBrowse;
      Button btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.cvRegions;
      CardView cvRegions = ViewBindings.findChildViewById(rootView, id);
      if (cvRegions == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgConnection;
      ImageView imgConnection = ViewBindings.findChildViewById(rootView, id);
      if (imgConnection == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgOnOff;
      ImageView imgOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imgOnOff == null) {
        break missingId;
      }

      id = R.id.imgRegionFlag;
      ImageView imgRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgRegionFlag == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOnOff;
      LinearLayout llOnOff = ViewBindings.findChildViewById(rootView, id);
      if (llOnOff == null) {
        break missingId;
      }

      id = R.id.llRegionSelected;
      LinearLayout llRegionSelected = ViewBindings.findChildViewById(rootView, id);
      if (llRegionSelected == null) {
        break missingId;
      }

      id = R.id.relLayout;
      RelativeLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      id = R.id.rlBrowse;
      RelativeLayout rlBrowse = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowse == null) {
        break missingId;
      }

      id = R.id.trPrivacy;
      TableRow trPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (trPrivacy == null) {
        break missingId;
      }

      id = R.id.trSubscription;
      TableRow trSubscription = ViewBindings.findChildViewById(rootView, id);
      if (trSubscription == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtRegionName;
      TextView txtRegionName = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionName == null) {
        break missingId;
      }

      id = R.id.txtServerCount;
      TextView txtServerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtServerCount == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; arguments must follow the constructor's
      // parameter order, since many parameters share a type and a swap would still compile.
      return new ActivityDashboardBinding((RelativeLayout) rootView, adView, btnBrowse, cvRegions,
          drawerLayout, imgConnection, imgLogo, imgMap, imgMenu, imgOnOff, imgRegionFlag, imgText,
          layoutContainer, llHeader, llOnOff, llRegionSelected, relLayout, rlBrowse, trPrivacy,
          trSubscription, txtConnection, txtRegionName, txtServerCount, txtVersion);
    }
    // Turns the failing numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
