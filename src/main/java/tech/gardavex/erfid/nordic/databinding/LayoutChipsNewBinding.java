/*
 * Gives typed access to a chip row whose ConstraintLayout root holds two chips and an included
 * filter-button layout. bind finds the two chips by id, then finds the include's root view and
 * hands it to LayoutFilterButtonBinding.bind. The result nests that binding inside this one. Both
 * inflate overloads end in bind, so the nested binding is always built as part of the outer one.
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

public final class LayoutChipsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chBarcode;

  @NonNull
  public final Chip chRfid;

  @NonNull
  public final LayoutFilterButtonBinding iFilterButton;

  private LayoutChipsNewBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chBarcode,
      @NonNull Chip chRfid, @NonNull LayoutFilterButtonBinding iFilterButton) {
    this.rootView = rootView;
    this.chBarcode = chBarcode;
    this.chRfid = chRfid;
    this.iFilterButton = iFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false applies the parent's layout params and keeps the row
    // as the value passed to bind; attachToParent true requires a non-null parent for the addView
    // that follows.
    View root = inflater.inflate(R.layout.layout_chips_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go chBarcode, chRfid, then iFilterButton; the first one missing decides which id
      // is reported.
      id = R.id.chBarcode;
      Chip chBarcode = ViewBindings.findChildViewById(rootView, id);
      if (chBarcode == null) {
        break missingId;
      }

      id = R.id.chRfid;
      Chip chRfid = ViewBindings.findChildViewById(rootView, id);
      if (chRfid == null) {
        break missingId;
      }

      id = R.id.iFilterButton;
      // The include is found as a plain View, since only its existence is checked here; its inner
      // views are resolved by the nested binding.
      View iFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (iFilterButton == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is found to be non-null. Any checks it
      // makes on the include's own children happen inside that call, outside this block's
      // missing-id handling.
      LayoutFilterButtonBinding bindingIFilterButton = LayoutFilterButtonBinding.bind(iFilterButton);

      return new LayoutChipsNewBinding((ConstraintLayout) rootView, chBarcode, chRfid,
          bindingIFilterButton);
    }
    // The id in the message is one of the three looked up in this method, never an id from inside
    // the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
