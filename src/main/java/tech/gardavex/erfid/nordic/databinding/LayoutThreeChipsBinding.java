/*
 * Gives typed access to the three Chip views of the layout_three_chips layout under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which finds chGreen,
 * chGrey and chRed in that order and throws, naming the first one missing, instead of returning a
 * partial holder.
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

public final class LayoutThreeChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chGreen;

  @NonNull
  public final Chip chGrey;

  @NonNull
  public final Chip chRed;

  private LayoutThreeChipsBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chGreen,
      @NonNull Chip chGrey, @NonNull Chip chRed) {
    this.rootView = rootView;
    this.chGreen = chGreen;
    this.chGrey = chGrey;
    this.chRed = chRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_three_chips, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeChipsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. Example: chGreen found, chGrey missing, so the break leaves id
    // at R.id.chGrey and chRed is never searched.
    missingId: {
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

      id = R.id.chRed;
      Chip chRed = ViewBindings.findChildViewById(rootView, id);
      if (chRed == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutThreeChipsBinding((ConstraintLayout) rootView, chGreen, chGrey, chRed);
    }
    // Converts the ID left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
