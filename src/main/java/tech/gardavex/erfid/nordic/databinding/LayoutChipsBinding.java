/*
 * Gives typed access to a chip row: a ConstraintLayout root holding three Material chips. bind
 * finds the chips by id in a fixed order and keeps them in final fields, and both inflate
 * overloads route through it. A layout missing any chip makes bind throw with that chip's resource
 * name rather than return a binding with a null field.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import tech.gardavex.erfid.nordic.R;

public final class LayoutChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chBarcode;

  @NonNull
  public final Chip chFilter;

  @NonNull
  public final Chip chRfid;

  private LayoutChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chBarcode,
      @NonNull Chip chFilter, @NonNull Chip chRfid) {
    this.rootView = rootView;
    this.chBarcode = chBarcode;
    this.chFilter = chFilter;
    this.chRfid = chRfid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while attaching false gives the row the parent's layout params yet returns
    // the row, which bind needs; attaching is done manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Chips are checked as chBarcode, chFilter, then chRfid. id is reassigned before each
      // lookup, so a break leaves the id of the first absent chip, e.g. chFilter when the last two
      // are both missing.
      id = R.id.chBarcode;
      // A view with this id that is not a Chip fails the assignment with ClassCastException rather
      // than producing the missing-view message.
      Chip chBarcode = ViewBindings.findChildViewById(rootView, id);
      if (chBarcode == null) {
        break missingId;
      }

      id = R.id.chFilter;
      Chip chFilter = ViewBindings.findChildViewById(rootView, id);
      if (chFilter == null) {
        break missingId;
      }

      id = R.id.chRfid;
      Chip chRfid = ViewBindings.findChildViewById(rootView, id);
      if (chRfid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutChipsBinding((ConstraintLayout) rootView, chBarcode, chFilter, chRfid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
