/*
 * Wraps an inflated layout_one_menu tree in one object whose fields hold its icon image, title
 * text and plain view, while the ConstraintLayout root stays private behind getRoot. Both inflate
 * overloads end in bind, which resolves each child by id below the root and only then calls the
 * private constructor. An instance therefore exists only when all three children were found.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutOneMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final View vMenu;

  private LayoutOneMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuTitle, @NonNull View vMenu) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuTitle = tvMenuTitle;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout parameters from, so the
    // root's own layout_width and layout_height attributes are dropped; use the three-argument
    // form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater still derives layout
    // parameters from parent yet returns the new root instead of parent; addView then attaches it,
    // and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      return new LayoutOneMenuBinding((ConstraintLayout) rootView, ivMenuIcon, tvMenuTitle, vMenu);
    }
    // Example message: "Missing required view with ID: tech.gardavex.erfid.nordic:id/vMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
