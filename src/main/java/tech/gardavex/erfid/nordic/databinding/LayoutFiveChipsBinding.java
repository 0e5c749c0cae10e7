/*
 * Wraps the five chips of a chip-row layout, each found by ID and kept as a final public field so
 * callers can read or toggle them without searching the tree again. inflate builds the tree and
 * defers to bind. bind checks the chips in a fixed order, blue, green, grey, orange, red, and
 * builds the binding only when all five exist. An absent chip ends binding with an exception
 * naming that chip's resource.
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

public final class LayoutFiveChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chBlue;

  @NonNull
  public final Chip chGreen;

  @NonNull
  public final Chip chGrey;

  @NonNull
  public final Chip chOrange;

  @NonNull
  public final Chip chRed;

  private LayoutFiveChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chBlue,
      @NonNull Chip chGreen, @NonNull Chip chGrey, @NonNull Chip chOrange, @NonNull Chip chRed) {
    this.rootView = rootView;
    this.chBlue = chBlue;
    this.chGreen = chGreen;
    this.chGrey = chGrey;
    this.chOrange = chOrange;
    this.chRed = chRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiveChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiveChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only for layout parameters, and the
    // explicit addView keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.layout_five_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiveChipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in order and stop at the first miss, so when two chips are absent only the
    // earlier one is reported. For example, with chGreen and chRed both absent, the message names
    // chGreen.
    missingId: {
      id = R.id.chBlue;
      Chip chBlue = ViewBindings.findChildViewById(rootView, id);
      if (chBlue == null) {
        break missingId;
      }

      id = R.id.chGreen;
      Chip chGreen = ViewBindings.findChildViewById(rootView, id);
      if (chGreen == null) {
        break missingId;
      }

      id = R.id.chGrey;
      Chip chGrey = ViewBindings.findChildViewById(rootView, id);
      if (chGrey == null) {
        break missingId;
      }

      id = R.id.chOrange;
      Chip chOrange = ViewBindings.findChildViewById(rootView, id);
      if (chOrange == null) {
        break missingId;
      }

      id = R.id.chRed;
      Chip chRed = ViewBindings.findChildViewById(rootView, id);
      if (chRed == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new LayoutFiveChipsBinding((ConstraintLayout) rootView, chBlue, chGreen, chGrey,
          chOrange, chRed);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
