/*
 * Binds the shimmer_item_testing layout to typed, final references: a ConstraintLayout root plus
 * icon, topText, topText38 and topText39, all plain Views. Both inflate overloads reach bind,
 * which checks the four ids in order and calls the private constructor only if all of them are
 * present.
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

import tech.gardavex.erfid.nordic.R;

public final class ShimmerItemTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText38;

  @NonNull
  public final View topText39;

  private ShimmerItemTestingBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText38, @NonNull View topText39) {
    this.rootView = rootView;
    this.icon = icon;
    this.topText = topText;
    this.topText38 = topText38;
    this.topText39 = topText39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; parent, if given, supplies
    // LayoutParams only.
    View root = inflater.inflate(R.layout.shimmer_item_testing, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemTestingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves id at the failed lookup: with icon and topText present but topText38 missing,
    // the exception names R.id.topText38.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.topText38;
      View topText38 = ViewBindings.findChildViewById(rootView, id);
      if (topText38 == null) {
        break missingId;
      }

      id = R.id.topText39;
      View topText39 = ViewBindings.findChildViewById(rootView, id);
      if (topText39 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ShimmerItemTestingBinding((ConstraintLayout) rootView, icon, topText, topText38,
          topText39);
    }
    // Turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
