/*
 * Holds typed references to the views of the bs_dialog_license layout: a MaterialButton, a
 * RecyclerView, three TextViews and one plain View under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the six child ids in a
 * fixed order and builds the instance only if none of them is missing. Because the fields are
 * final, a binding always points at the tree it was bound to.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetLicenseFile;

  @NonNull
  public final RecyclerView rvLicense;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNewEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopView;

  /**
   * Only bind calls this, and only after all six lookups have returned non-null views.
   */
  private BsDialogLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetLicenseFile, @NonNull RecyclerView rvLicense,
      @NonNull TextView tvEmpty, @NonNull TextView tvNewEmpty, @NonNull TextView tvTitle,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.btnGetLicenseFile = btnGetLicenseFile;
    this.rvLicense = rvLicense;
    this.tvEmpty = tvEmpty;
    this.tvNewEmpty = tvNewEmpty;
    this.tvTitle = tvTitle;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while not attaching lets the inflater build layout params from it,
    // and still returns the layout root for bind.
    View root = inflater.inflate(R.layout.bs_dialog_license, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the error code with id still set. So if the layout
    // lacks btnGetLicenseFile, no later lookup runs.
    missingId: {
      id = R.id.btnGetLicenseFile;
      MaterialButton btnGetLicenseFile = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLicenseFile == null) {
        break missingId;
      }

      id = R.id.rvLicense;
      RecyclerView rvLicense = ViewBindings.findChildViewById(rootView, id);
      if (rvLicense == null) {
        break missingId;
      }

      // tvEmpty and tvNewEmpty are separate required ids, and each must exist even if the screen
      // shows only one of them.
      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvNewEmpty;
      TextView tvNewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvNewEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BsDialogLicenseBinding((ConstraintLayout) rootView, btnGetLicenseFile, rvLicense,
          tvEmpty, tvNewEmpty, tvTitle, vTopView);
    }
    // Reports only the view whose lookup failed, by its full resource name, so a missing vTopView
    // produces a message ending in id/vTopView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
