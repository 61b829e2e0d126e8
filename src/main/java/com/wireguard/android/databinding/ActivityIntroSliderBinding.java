/*
 * Wraps the intro slider layout, a RelativeLayout root holding a button, a ViewPager2 and an
 * IndicatorLayout, and exposes those three views as fields. inflate builds the view tree and
 * passes it to bind, which looks the views up in order and throws on the first one missing.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wireguard.android.R;
import com.wireguard.android.util.IndicatorLayout;

public final class ActivityIntroSliderBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final IndicatorLayout indicatorLayout;

  @NonNull
  public final ViewPager2 vpIntroSlider;

  private ActivityIntroSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetStarted, @NonNull IndicatorLayout indicatorLayout,
      @NonNull ViewPager2 vpIntroSlider) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.indicatorLayout = indicatorLayout;
    this.vpIntroSlider = vpIntroSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters, and attaching
    // happens below when asked for, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after break; if only
      // vpIntroSlider is missing, the two earlier lookups succeed and the message names
      // vpIntroSlider.
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      IndicatorLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.vpIntroSlider;
      ViewPager2 vpIntroSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpIntroSlider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityIntroSliderBinding((RelativeLayout) rootView, btnGetStarted,
          indicatorLayout, vpIntroSlider);
    }
    // Converts the id left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
