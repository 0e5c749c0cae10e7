/*
 * Holds typed references to the views of the bs_dialog_edit layout: a LinearLayout root, one
 * LinearLayout, three TextViews and two plain Views. Both inflate overloads end in bind, and
 * callers that already hold an inflated tree can call bind directly. bind looks up each of the six
 * child ids under the root and only then builds the instance. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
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

public final class BsDialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final View ivLineCheck;

  @NonNull
  public final View ivLineDetails;

  /**
   * Private, so bind is the only caller, and every argument has already been checked non-null by
   * then.
   */
  private BsDialogEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnClear, @NonNull TextView btnDetails, @NonNull TextView btnRemove,
      @NonNull View ivLineCheck, @NonNull View ivLineDetails) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnDetails = btnDetails;
    this.btnRemove = btnRemove;
    this.ivLineCheck = ivLineCheck;
    this.ivLineDetails = ivLineDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout attributes have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because an inflate that attaches returns the parent rather
    // than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.bs_dialog_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding that view's id, which
    // skips the constructor; the block only returns when all six lookups succeed.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.ivLineCheck;
      View ivLineCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCheck == null) {
        break missingId;
      }

      id = R.id.ivLineDetails;
      View ivLineDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDetails == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view message.
      return new BsDialogEditBinding((LinearLayout) rootView, btnCancel, btnClear, btnDetails,
          btnRemove, ivLineCheck, ivLineDetails);
    }
    // Only the first missing view is reported: if btnClear and btnRemove are both absent, id still
    // holds R.id.btnClear, and the message ends in its full resource name, of the form
    // package:id/btnClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
