/*
 * Binds the forgot-password bottom sheet: an email field, its error text and a send button inside
 * a root CardView. Either inflate overload produces the view tree from the layout and passes the
 * root to bind. bind resolves the three children in a fixed order and stores them with the root.
 * It throws, naming the first view it cannot find. The fields are final, so the references always
 * match the tree they were bound to.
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

public final class BottomSheetForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up first, so a layout that lacks it reports btnSendLink even when other views are
   * missing too.
   */
  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final CardView cvRegions;

  @NonNull
  public final EditText edEmailAddress;

  @NonNull
  public final TextView txtErrorEmail;

  private BottomSheetForgotPasswordBinding(@NonNull CardView rootView, @NonNull Button btnSendLink,
      @NonNull CardView cvRegions, @NonNull EditText edEmailAddress,
      @NonNull TextView txtErrorEmail) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.cvRegions = cvRegions;
    this.edEmailAddress = edEmailAddress;
    this.txtErrorEmail = txtErrorEmail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent, and no layout
    // parameters come from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSendLink;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      // The root doubles as cvRegions, and this cast fails with ClassCastException if the layout
      // root is another view type.
      CardView cvRegions = (CardView) rootView;

      id = R.id.edEmailAddress;
      EditText edEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edEmailAddress == null) {
        break missingId;
      }

      id = R.id.txtErrorEmail;
      TextView txtErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorEmail == null) {
        break missingId;
      }

      // Only reached after all three lookups returned views, so every field is non-null.
      return new BottomSheetForgotPasswordBinding((CardView) rootView, btnSendLink, cvRegions,
          edEmailAddress, txtErrorEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
