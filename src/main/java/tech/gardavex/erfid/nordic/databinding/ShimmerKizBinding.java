/*
 * Combines two nested bindings and two plain Views from the shimmer_kiz layout into typed, final
 * references. bind finds the shOne and toolbar child views and wraps them with
 * ShimmerItemKizBinding.bind and ShimmerToolbarBinding.bind. It then looks up topText and
 * topText38 before calling the private constructor. Both inflate overloads inflate the layout and
 * pass its root to bind.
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

public final class ShimmerKizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerItemKizBinding shOne;

  @NonNull
  public final ShimmerToolbarBinding toolbar;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText38;

  private ShimmerKizBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerItemKizBinding shOne,
      @NonNull ShimmerToolbarBinding toolbar, @NonNull View topText, @NonNull View topText38) {
    this.rootView = rootView;
    this.shOne = shOne;
    this.toolbar = toolbar;
    this.topText = topText;
    this.topText38 = topText38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerKizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerKizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_kiz, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerKizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.shOne;
      View shOne = ViewBindings.findChildViewById(rootView, id);
      if (shOne == null) {
        break missingId;
      }
      // The child is bound right away, so a view missing inside shOne makes the nested bind throw
      // its own NullPointerException, naming the inner id, before toolbar or the later ids are
      // checked. The child's root must also be a ConstraintLayout for the nested cast.
      ShimmerItemKizBinding binding_shOne = ShimmerItemKizBinding.bind(shOne);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with shOne, the nested bind runs before topText is looked up.
      ShimmerToolbarBinding binding_toolbar = ShimmerToolbarBinding.bind(toolbar);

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

      // The cast requires a ConstraintLayout root.
      return new ShimmerKizBinding((ConstraintLayout) rootView, binding_shOne, binding_toolbar,
          topText, topText38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
