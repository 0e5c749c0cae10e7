/*
 * Holds typed references to the views of the bs_dialog_edit_storage layout: a LinearLayout root, a
 * LinearLayout, two TextViews and one plain View. Both inflate overloads route through bind, and
 * bind only builds an instance after all four child lookups succeed. The fields are final, so each
 * binding serves exactly one inflated tree.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogEditStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnClearBarcode;

  @NonNull
  public final TextView btnClearRfid;

  @NonNull
  public final View ivLine;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private BsDialogEditStorageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull TextView btnClearBarcode,
      @NonNull TextView btnClearRfid, @NonNull View ivLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearBarcode = btnClearBarcode;
    this.btnClearRfid = btnClearRfid;
    this.ivLine = ivLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogEditStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogEditStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here, so the inflater returns the layout root itself
    // and not the parent; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.bs_dialog_edit_storage, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogEditStorageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order btnCancel, btnClearBarcode, btnClearRfid, ivLine, and the first
    // null breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearBarcode;
      TextView btnClearBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBarcode == null) {
        break missingId;
      }

      id = R.id.btnClearRfid;
      TextView btnClearRfid = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRfid == null) {
        break missingId;
      }

      id = R.id.ivLine;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BsDialogEditStorageBinding((LinearLayout) rootView, btnCancel, btnClearBarcode,
          btnClearRfid, ivLine);
    }
    // Turns the id kept by the failed lookup into its full resource name, so that, for example, a
    // missing ivLine produces a message ending in id/ivLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
