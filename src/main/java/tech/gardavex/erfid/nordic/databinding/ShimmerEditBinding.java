/*
 * Binds the shimmer_edit layout, which holds the included shOne and toolbar sub-layouts and three
 * plain views. Both inflate overloads delegate to bind, which builds each nested binding from its
 * include root before checking topText, topText38 and topText45. The holder is created only once
 * every lookup succeeds.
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

/**
 * The private constructor means bind's checks apply to every instance.
 */
public final class ShimmerEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerItemEditBinding shOne;

  @NonNull
  public final ShimmerToolbarBinding toolbar;

  /**
   * Plain View fields; callers must cast for subclass behaviour.
   */
  @NonNull
  public final View topText;

  @NonNull
  public final View topText38;

  @NonNull
  public final View topText45;

  /**
   * Stores references without checks; validation lives in bind.
   */
  private ShimmerEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemEditBinding shOne, @NonNull ShimmerToolbarBinding toolbar,
      @NonNull View topText, @NonNull View topText38, @NonNull View topText45) {
    this.rootView = rootView;
    this.shOne = shOne;
    this.toolbar = toolbar;
    this.topText = topText;
    this.topText38 = topText38;
    this.topText45 = topText45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachment is deferred to the branch below.
    View root = inflater.inflate(R.layout.shimmer_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block is the only success exit; a break leaves id naming the missing
    // view.
    missingId: {
      id = R.id.shOne;
      View shOne = ViewBindings.findChildViewById(rootView, id);
      if (shOne == null) {
        break missingId;
      }
      // shOne is validated by ShimmerItemEditBinding.bind before toolbar is searched for.
      ShimmerItemEditBinding binding_shOne = ShimmerItemEditBinding.bind(shOne);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      id = R.id.topText45;
      View topText45 = ViewBindings.findChildViewById(rootView, id);
      if (topText45 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ShimmerEditBinding((ConstraintLayout) rootView, binding_shOne, binding_toolbar,
          topText, topText38, topText45);
    }
    // Looks up the resource name of the failed id so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
