/*
 * Binds the shimmer_details layout, exposing four plain child views and two included sub-layouts.
 * The sub-layouts are wrapped in their own binding types. bind finds each include's root and
 * passes it to that binding's bind, then looks up the remaining views. A failure at any step
 * throws before an instance is built.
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
 * The include fields are binding objects rather than views, so their children are reached through
 * those objects.
 */
public final class ShimmerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerDetailsChipsBinding include2;

  @NonNull
  public final ShimmerItemInventoryListBinding include3;

  @NonNull
  public final View topText17;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText6;

  @NonNull
  public final View topText7;

  /**
   * Stores already validated references; the include bindings arrive fully built.
   */
  private ShimmerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerDetailsChipsBinding include2,
      @NonNull ShimmerItemInventoryListBinding include3, @NonNull View topText17,
      @NonNull View topText5, @NonNull View topText6, @NonNull View topText7) {
    this.rootView = rootView;
    this.include2 = include2;
    this.include3 = include3;
    this.topText17 = topText17;
    this.topText5 = topText5;
    this.topText6 = topText6;
    this.topText7 = topText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false; a non-null parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.shimmer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every listed id, including the two include roots.
   */
  @NonNull
  public static ShimmerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only exits are the return inside the block or a break that leaves id naming the missing
    // view.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // ShimmerDetailsChipsBinding.bind checks view25 to view27 itself and throws on its own, so a
      // missing chip view is reported before include3 is even looked up.
      ShimmerDetailsChipsBinding binding_include2 = ShimmerDetailsChipsBinding.bind(include2);

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      ShimmerItemInventoryListBinding binding_include3 = ShimmerItemInventoryListBinding.bind(include3);

      id = R.id.topText17;
      View topText17 = ViewBindings.findChildViewById(rootView, id);
      if (topText17 == null) {
        break missingId;
      }

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText6;
      View topText6 = ViewBindings.findChildViewById(rootView, id);
      if (topText6 == null) {
        break missingId;
      }

      id = R.id.topText7;
      View topText7 = ViewBindings.findChildViewById(rootView, id);
      if (topText7 == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if it is not a ConstraintLayout.
      return new ShimmerDetailsBinding((ConstraintLayout) rootView, binding_include2,
          binding_include3, topText17, topText5, topText6, topText7);
    }
    // Reached only after a break, so id is the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
