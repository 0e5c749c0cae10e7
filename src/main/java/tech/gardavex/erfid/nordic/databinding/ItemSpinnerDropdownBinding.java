/*
 * Gives typed access to the spinner dropdown layout, whose ConstraintLayout root holds a text view
 * and a plain view. Inflation always goes through bind, which looks up the children in a fixed
 * order and keeps them in final fields. No setters exist, so a binding always refers to the views
 * it was built with, and a layout lacking either child cannot produce one.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpinner;

  @NonNull
  public final View vSpinner;

  private ItemSpinnerDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpinner, @NonNull View vSpinner) {
    this.rootView = rootView;
    this.tvSpinner = tvSpinner;
    this.vSpinner = vSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while still
    // returning the dropdown row; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one, so the break
      // carries the first missing id. If both children are absent, only tvSpinner is named in the
      // exception.
      id = R.id.tvSpinner;
      TextView tvSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinner == null) {
        break missingId;
      }

      id = R.id.vSpinner;
      // vSpinner is typed as plain View, so any view class carrying this id is accepted without a
      // cast failure.
      View vSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vSpinner == null) {
        break missingId;
      }

      return new ItemSpinnerDropdownBinding((ConstraintLayout) rootView, tvSpinner, vSpinner);
    }
    // The id's resource name makes the failure message readable, e.g. a name ending in id/vSpinner
    // when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
