/*
 * Holds typed, final references to the views of the shimmer_item_inventory_list layout: a
 * ConstraintLayout root, an icon view and ten topText views. Both inflate overloads run
 * inflater.inflate and then bind. bind is the only caller of the private constructor, so an
 * instance exists only after all eleven child ids are found. getRoot returns the same view that
 * bind received.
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

public final class ShimmerItemInventoryListBinding implements ViewBinding {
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
   * Stores the arguments without checks, because bind has already rejected every null before
   * calling it.
   */
  private ShimmerItemInventoryListBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText14, @NonNull View topText15,
      @NonNull View topText16, @NonNull View topText18, @NonNull View topText19,
      @NonNull View topText2, @NonNull View topText20, @NonNull View topText21,
      @NonNull View topText8) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root LayoutParams even though the root is not
   * attached during inflation. Attaching happens only through parent.addView when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ShimmerItemInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.shimmer_item_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemInventoryListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets a failed lookup skip the constructor while id still holds the id that
    // failed: if icon and topText are found but topText14 is absent, id equals R.id.topText14 at
    // the break.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ShimmerItemInventoryListBinding((ConstraintLayout) rootView, icon, topText,
          topText14, topText15, topText16, topText18, topText19, topText2, topText20, topText21,
          topText8);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
