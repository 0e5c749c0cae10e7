/*
 * Binds the shimmer_document layout: two included sub-layouts wrapped in their own bindings, plus
 * three plain views. bind locates shOne and toolbar, hands each root to its nested binding's bind,
 * then checks topText19, topText20 and topText37 in that order. Any failure throws before an
 * instance exists.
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
 * Instances come only from bind, so shOne and toolbar are always fully bound nested objects.
 */
public final class ShimmerDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerItemDocumentBinding shOne;

  @NonNull
  public final ShimmerToolbarBinding toolbar;

  @NonNull
  public final View topText19;

  @NonNull
  public final View topText20;

  @NonNull
  public final View topText37;

  /**
   * Holds references only; bind has validated all of them.
   */
  private ShimmerDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemDocumentBinding shOne, @NonNull ShimmerToolbarBinding toolbar,
      @NonNull View topText19, @NonNull View topText20, @NonNull View topText37) {
    this.rootView = rootView;
    this.shOne = shOne;
    this.toolbar = toolbar;
    this.topText19 = topText19;
    this.topText20 = topText20;
    this.topText37 = topText37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; the optional parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.shimmer_document, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id and ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ShimmerDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling past this block happens only through break, with id naming the failed lookup.
    missingId: {
      id = R.id.shOne;
      View shOne = ViewBindings.findChildViewById(rootView, id);
      if (shOne == null) {
        break missingId;
      }
      // The nested bind runs before toolbar is looked up, so any failure it raises surfaces first.
      ShimmerItemDocumentBinding binding_shOne = ShimmerItemDocumentBinding.bind(shOne);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ShimmerToolbarBinding binding_toolbar = ShimmerToolbarBinding.bind(toolbar);

      id = R.id.topText19;
      View topText19 = ViewBindings.findChildViewById(rootView, id);
      if (topText19 == null) {
        break missingId;
      }

      id = R.id.topText20;
      View topText20 = ViewBindings.findChildViewById(rootView, id);
      if (topText20 == null) {
        break missingId;
      }

      id = R.id.topText37;
      View topText37 = ViewBindings.findChildViewById(rootView, id);
      if (topText37 == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root fails after every child was found.
      return new ShimmerDocumentBinding((ConstraintLayout) rootView, binding_shOne, binding_toolbar,
          topText19, topText20, topText37);
    }
    // Yields the full resource name of the first missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
