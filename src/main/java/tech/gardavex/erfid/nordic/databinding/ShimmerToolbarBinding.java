/*
 * Binds the shimmer_toolbar layout, exposing two child views, topText5 and topText7, alongside the
 * root. ShimmerSettingsSyncTagsFragmentBinding calls bind on its toolbar child, so this check also
 * runs inside that class's bind. The ids are resolved in order, and the first one missing ends the
 * bind with a NullPointerException naming it.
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

public final class ShimmerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText7;

  private ShimmerToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull View topText5,
      @NonNull View topText7) {
    this.rootView = rootView;
    this.topText5 = topText5;
    this.topText7 = topText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the layout root. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only topText5 is reported, because the break happens at the
      // first failure.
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

      // The view passed to bind must be a ConstraintLayout, or this cast throws.
      return new ShimmerToolbarBinding((ConstraintLayout) rootView, topText5, topText7);
    }
    // Reached only when a lookup returned null. getResourceName turns the saved integer id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
