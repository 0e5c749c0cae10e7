/*
 * Binds the shimmer_testing layout, which holds two child views, include and shOne. Each is
 * wrapped in its own ShimmerItemTestingBinding, so callers reach both subtrees through separate
 * binding objects of the same type. inflate builds the tree and passes it to bind. bind checks
 * include first, then shOne, and throws naming the first id it cannot find.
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

public final class ShimmerTestingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * include and shOne share a type but come from different ids, so each wraps a separate subtree.
   */
  @NonNull
  public final ShimmerItemTestingBinding include;

  @NonNull
  public final ShimmerItemTestingBinding shOne;

  private ShimmerTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemTestingBinding include, @NonNull ShimmerItemTestingBinding shOne) {
    this.rootView = rootView;
    this.include = include;
    this.shOne = shOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root comes back. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerTestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before shOne is looked up, so an exception from it surfaces first.
      ShimmerItemTestingBinding binding_include = ShimmerItemTestingBinding.bind(include);

      id = R.id.shOne;
      View shOne = ViewBindings.findChildViewById(rootView, id);
      if (shOne == null) {
        break missingId;
      }
      ShimmerItemTestingBinding binding_shOne = ShimmerItemTestingBinding.bind(shOne);

      // The cast requires a ConstraintLayout root.
      return new ShimmerTestingBinding((ConstraintLayout) rootView, binding_include, binding_shOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
