/*
 * Holds typed, final references to the shimmer_item_os layout: a ConstraintLayout root and
 * thirteen plain Views, namely icon, ten topText views, view20 and view21. Both inflate overloads
 * run inflater.inflate and then bind. bind looks the thirteen ids up in a fixed order and only
 * then calls the private constructor, so no instance exists with a missing child. getRoot returns
 * the same view that bind was given.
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

public final class ShimmerItemOsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText14;

  @NonNull
  public final View topText15;

  @NonNull
  public final View topText16;

  @NonNull
  public final View topText18;

  @NonNull
  public final View topText19;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText20;

  @NonNull
  public final View topText21;

  @NonNull
  public final View topText8;

  /**
   * Like every child field here, it is typed as plain View, so any subclass API needs a cast.
   */
  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  /**
   * Assigns without checks; bind guarantees that none of the arguments is null.
   */
  private ShimmerItemOsBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText14, @NonNull View topText15,
      @NonNull View topText16, @NonNull View topText18, @NonNull View topText19,
      @NonNull View topText2, @NonNull View topText20, @NonNull View topText21,
      @NonNull View topText8, @NonNull View view20, @NonNull View view21) {
    this.rootView = rootView;
    this.icon = icon;
    this.topText = topText;
    this.topText14 = topText14;
    this.topText15 = topText15;
    this.topText16 = topText16;
    this.topText18 = topText18;
    this.topText19 = topText19;
    this.topText2 = topText2;
    this.topText20 = topText20;
    this.topText21 = topText21;
    this.topText8 = topText8;
    this.view20 = view20;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemOsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root even though the root is
   * not attached during inflation. Only attachToParent set to true adds it through parent.addView,
   * and that case then needs a non-null parent.
   */
  @NonNull
  public static ShimmerItemOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.shimmer_item_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemOsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break exits the block with id holding the lookup that failed, skipping the constructor.
    // For example, if every view up to topText8 is found but view20 is not, id equals R.id.view20
    // and the exception names it.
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

      id = R.id.topText14;
      View topText14 = ViewBindings.findChildViewById(rootView, id);
      if (topText14 == null) {
        break missingId;
      }

      id = R.id.topText15;
      View topText15 = ViewBindings.findChildViewById(rootView, id);
      if (topText15 == null) {
        break missingId;
      }

      id = R.id.topText16;
      View topText16 = ViewBindings.findChildViewById(rootView, id);
      if (topText16 == null) {
        break missingId;
      }

      id = R.id.topText18;
      View topText18 = ViewBindings.findChildViewById(rootView, id);
      if (topText18 == null) {
        break missingId;
      }

      id = R.id.topText19;
      View topText19 = ViewBindings.findChildViewById(rootView, id);
      if (topText19 == null) {
        break missingId;
      }

      id = R.id.topText2;
      View topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topText20;
      View topText20 = ViewBindings.findChildViewById(rootView, id);
      if (topText20 == null) {
        break missingId;
      }

      id = R.id.topText21;
      View topText21 = ViewBindings.findChildViewById(rootView, id);
      if (topText21 == null) {
        break missingId;
      }

      id = R.id.topText8;
      View topText8 = ViewBindings.findChildViewById(rootView, id);
      if (topText8 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ShimmerItemOsBinding((ConstraintLayout) rootView, icon, topText, topText14,
          topText15, topText16, topText18, topText19, topText2, topText20, topText21, topText8,
          view20, view21);
    }
    // getResourceName gives the package:type/entry name for the message and throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
