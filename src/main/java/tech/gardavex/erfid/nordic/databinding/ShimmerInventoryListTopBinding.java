/*
 * Binds the shimmer_inventory_list_top layout to typed references to its ten views, all found by
 * id under a ConstraintLayout root. inflate builds the tree from the layout resource and delegates
 * to bind. bind checks the ids in a fixed order. It either returns a holder with every field set
 * or throws, naming the first absent id. ShimmerInventoryListBinding calls bind on its include2
 * view, so that view must pass these same checks.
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

public final class ShimmerInventoryListTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is typed only as View, so a caller that needs a subtype must cast it.
   */
  @NonNull
  public final View topText19;

  @NonNull
  public final View topText192;

  @NonNull
  public final View topText20;

  @NonNull
  public final View topText327;

  @NonNull
  public final View topText37;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  /**
   * Only bind calls this private constructor, after all ten lookups have succeeded, so no field is
   * ever null.
   */
  private ShimmerInventoryListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topText19, @NonNull View topText192, @NonNull View topText20,
      @NonNull View topText327, @NonNull View topText37, @NonNull View view23,
      @NonNull View view24, @NonNull View view25, @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.topText19 = topText19;
    this.topText192 = topText192;
    this.topText20 = topText20;
    this.topText327 = topText327;
    this.topText37 = topText37;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInventoryListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInventoryListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens by addView below. That call throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.shimmer_inventory_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInventoryListTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checking stops at the first failure. If view23 and view24 are both absent, id stays at
    // R.id.view23 and view24 is never looked up, so each call reports only one missing id.
    missingId: {
      id = R.id.topText19;
      View topText19 = ViewBindings.findChildViewById(rootView, id);
      if (topText19 == null) {
        break missingId;
      }

      id = R.id.topText192;
      View topText192 = ViewBindings.findChildViewById(rootView, id);
      if (topText192 == null) {
        break missingId;
      }

      id = R.id.topText20;
      View topText20 = ViewBindings.findChildViewById(rootView, id);
      if (topText20 == null) {
        break missingId;
      }

      id = R.id.topText327;
      View topText327 = ViewBindings.findChildViewById(rootView, id);
      if (topText327 == null) {
        break missingId;
      }

      id = R.id.topText37;
      View topText37 = ViewBindings.findChildViewById(rootView, id);
      if (topText37 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a ConstraintLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ShimmerInventoryListTopBinding((ConstraintLayout) rootView, topText19, topText192,
          topText20, topText327, topText37, view23, view24, view25, view26, view27);
    }
    // The id is turned into its resource name so the message names the view instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
