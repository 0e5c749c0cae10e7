/*
 * Binds the shimmer_item_four_menu layout to typed references to its two ImageViews and two plain
 * views under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds each
 * view by id in order and returns a holder only when all four are present. Otherwise it throws,
 * naming the first absent id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ShimmerItemFourMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivMenuIcon and tvMenuTitle are both declared as ImageView, so the layout must use an
   * ImageView, or a subclass, under each of these ids.
   */
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final ImageView tvMenuTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vMenu;

  /**
   * Only bind calls this constructor, once all four views are found, so no field is null.
   */
  private ShimmerItemFourMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuIcon, @NonNull ImageView tvMenuTitle, @NonNull View vBottom,
      @NonNull View vMenu) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
    this.vBottom = vBottom;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemFourMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemFourMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_item_four_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemFourMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      // Assigning the generic lookup result to ImageView inserts a cast, so a view of another type
      // with this id throws ClassCastException instead of the missing-view error.
      ImageView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ShimmerItemFourMenuBinding((ConstraintLayout) rootView, ivMenuIcon, tvMenuTitle,
          vBottom, vMenu);
    }
    // The id left by the failed step is turned into its resource name; for example, a missing
    // vMenu yields a message ending in ":id/vMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
