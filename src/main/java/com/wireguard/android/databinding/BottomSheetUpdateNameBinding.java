/*
 * Binds the update-name bottom sheet: a root CardView with a name field, its error text and a done
 * button. inflate creates the tree from the layout resource and hands the root to bind. bind
 * resolves the three children by id in order. It either returns a holder with all of them or
 * throws for the first absent one, so a holder never carries a null field.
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

public final class BottomSheetUpdateNameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found first in bind, so its absence is reported before any other missing view.
   */
  @NonNull
  public final Button btnDone;

  @NonNull
  public final CardView cvRegions;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView txtErrorName;

  private BottomSheetUpdateNameBinding(@NonNull CardView rootView, @NonNull Button btnDone,
      @NonNull CardView cvRegions, @NonNull EditText edName, @NonNull TextView txtErrorName) {
    // All references are final and set once here, so one holder always points into the same view
    // tree.
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cvRegions = cvRegions;
    this.edName = edName;
    this.txtErrorName = txtErrorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so cvRegions and getRoot() return the same
      // CardView.
      CardView cvRegions = (CardView) rootView;

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.txtErrorName;
      TextView txtErrorName = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorName == null) {
        break missingId;
      }

      return new BottomSheetUpdateNameBinding((CardView) rootView, btnDone, cvRegions, edName,
          txtErrorName);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message. For
    // example, if btnDone was found but edName was not, the message carries edName's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
