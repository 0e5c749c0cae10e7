/*
 * Binds the shimmer_inventory_list layout to typed references to its views. inflate builds the
 * view tree and hands it to bind. bind finds two included sub-layouts and four plain views by id
 * and stores them in a holder whose fields never change. The included views go to the nested
 * bindings' bind methods, so their own required children are checked in the same pass. If any view
 * is absent, binding stops with an exception that names the first missing id.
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

public final class ShimmerInventoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root of this include must be a ConstraintLayout, because
   * ShimmerInventoryListTopBinding.bind casts it to one.
   */
  @NonNull
  public final ShimmerInventoryListTopBinding include2;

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
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null.
   */
  private ShimmerInventoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerInventoryListTopBinding include2, @NonNull ShimmerItemInventoryListBinding include3,
      @NonNull View topText17, @NonNull View topText5, @NonNull View topText6,
      @NonNull View topText7) {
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
  public static ShimmerInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // addView does the attaching. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInventoryListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first absent view. For
    // example, if topText5 is missing, include2, include3 and topText17 were found, and id is
    // R.id.topText5.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids here are checked, so a missing child inside
      // the include is reported from there first.
      ShimmerInventoryListTopBinding binding_include2 = ShimmerInventoryListTopBinding.bind(include2);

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

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ShimmerInventoryListBinding((ConstraintLayout) rootView, binding_include2,
          binding_include3, topText17, topText5, topText6, topText7);
    }
    // getResourceName returns the package:type/entry form, so the message ends in ":id/" plus the
    // absent entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
