/*
 * Binds the shimmer_log layout to typed, final references: a ConstraintLayout root, a nested
 * ShimmerItemLogBinding for the shOne child, and the plain Views topText5 and topText7. Both
 * inflate overloads pass the inflated root to bind. bind resolves shOne first, binds it, then
 * checks the remaining two ids.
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

public final class ShimmerLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerItemLogBinding shOne;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText7;

  private ShimmerLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemLogBinding shOne, @NonNull View topText5, @NonNull View topText7) {
    this.rootView = rootView;
    this.shOne = shOne;
    this.topText5 = topText5;
    this.topText7 = topText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_log, parent, false);
    // When attachToParent is true, addView needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.shOne;
      View shOne = ViewBindings.findChildViewById(rootView, id);
      if (shOne == null) {
        break missingId;
      }
      // The nested bind runs before topText5 is looked up, so a view missing inside shOne throws
      // from ShimmerItemLogBinding.bind with that inner id. shOne's own root must be a
      // ConstraintLayout for that bind's cast.
      ShimmerItemLogBinding binding_shOne = ShimmerItemLogBinding.bind(shOne);

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText7;
      View topText7 = ViewBindings.findChildViewById(rootView, id);
      if (topText7 == null) {
        break missingId;
      }

      // Reached only once shOne, topText5 and topText7 are all found; the cast needs a
      // ConstraintLayout root.
      return new ShimmerLogBinding((ConstraintLayout) rootView, binding_shOne, topText5, topText7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
