/*
 * Binds the change-password bottom sheet layout to typed view references. Either inflate overload
 * builds the view tree from the layout resource and hands its root to bind. bind finds each
 * required child by id and returns one holder with final fields. The root view must be a CardView,
 * and it is stored twice, as the private root and as cvRegions. Nothing is looked up again after
 * construction, so every field points into the single tree that was bound.
 */
package com.wireguard.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wireguard.android.R;

public final class BottomSheetChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final CardView cvRegions;

  @NonNull
  public final EditText edConfirmPassword;

  @NonNull
  public final EditText edNewPassword;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TextView txtErrorConfirmPassword;

  @NonNull
  public final TextView txtErrorNewPassword;

  @NonNull
  public final TextView txtErrorOldPassword;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private BottomSheetChangePasswordBinding(@NonNull CardView rootView, @NonNull Button btnSendLink,
      @NonNull CardView cvRegions, @NonNull EditText edConfirmPassword,
      @NonNull EditText edNewPassword, @NonNull EditText edPassword,
      @NonNull TextView txtErrorConfirmPassword, @NonNull TextView txtErrorNewPassword,
      @NonNull TextView txtErrorOldPassword) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.cvRegions = cvRegions;
    this.edConfirmPassword = edConfirmPassword;
    this.edNewPassword = edNewPassword;
    this.edPassword = edPassword;
    this.txtErrorConfirmPassword = txtErrorConfirmPassword;
    this.txtErrorNewPassword = txtErrorNewPassword;
    this.txtErrorOldPassword = txtErrorOldPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the sheet's CardView. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSendLink;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      // No lookup here: the root itself is the card, so a root of any other view type fails with
      // ClassCastException rather than the missing-view error.
      CardView cvRegions = (CardView) rootView;

      id = R.id.edConfirmPassword;
      EditText edConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edNewPassword;
      EditText edNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edNewPassword == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorConfirmPassword;
      TextView txtErrorConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorNewPassword;
      TextView txtErrorNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorNewPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorOldPassword;
      TextView txtErrorOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorOldPassword == null) {
        break missingId;
      }

      // Reached only after all seven child lookups succeed, so no field is ever null.
      return new BottomSheetChangePasswordBinding((CardView) rootView, btnSendLink, cvRegions,
          edConfirmPassword, edNewPassword, edPassword, txtErrorConfirmPassword,
          txtErrorNewPassword, txtErrorOldPassword);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if btnSendLink and edConfirmPassword are found but edNewPassword is not, the message carries
    // edNewPassword's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
