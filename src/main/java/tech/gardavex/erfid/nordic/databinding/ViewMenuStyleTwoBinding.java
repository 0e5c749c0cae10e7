/*
 * Binds the view_menu_style_two layout to typed fields, in the same shape as the style-three menu
 * but with seven views and no guideline. inflate creates the tree and hands its root to bind. bind
 * resolves each child by id and fails with a NullPointerException naming the first one absent. The
 * root is cast to ConstraintLayout, and that cast object fills both getRoot and clRoot.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ViewMenuStyleTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnMainMenuInventory1;

  @NonNull
  public final CardView btnMainMenuOs3;

  @NonNull
  public final CardView btnMainMenuSearchByTag2;

  @NonNull
  public final CardView btnMainMenuSearchByTag4;

  @NonNull
  public final CardView btnMainMenuWrite5;

  /**
   * Filled from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootMenu;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuStyleTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnMainMenuInventory1, @NonNull CardView btnMainMenuOs3,
      @NonNull CardView btnMainMenuSearchByTag2, @NonNull CardView btnMainMenuSearchByTag4,
      @NonNull CardView btnMainMenuWrite5, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainMenuInventory1 = btnMainMenuInventory1;
    this.btnMainMenuOs3 = btnMainMenuOs3;
    this.btnMainMenuSearchByTag2 = btnMainMenuSearchByTag2;
    this.btnMainMenuSearchByTag4 = btnMainMenuSearchByTag4;
    this.btnMainMenuWrite5 = btnMainMenuWrite5;
    this.clRoot = clRoot;
    this.clRootMenu = clRootMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: with no parent there are no parent layout params and nothing to
    // attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_menu_style_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuStyleTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures. Each lookup first writes its id, so a
    // break leaves the failing id behind. For example, if btnMainMenuWrite5 is missing, the four
    // earlier card lookups succeed, id equals R.id.btnMainMenuWrite5, and the message reports that
    // name.
    missingId: {
      id = R.id.btnMainMenuInventory1;
      CardView btnMainMenuInventory1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuInventory1 == null) {
        break missingId;
      }

      id = R.id.btnMainMenuOs3;
      CardView btnMainMenuOs3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuOs3 == null) {
        break missingId;
      }

      id = R.id.btnMainMenuSearchByTag2;
      CardView btnMainMenuSearchByTag2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag2 == null) {
        break missingId;
      }

      id = R.id.btnMainMenuSearchByTag4;
      CardView btnMainMenuSearchByTag4 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag4 == null) {
        break missingId;
      }

      id = R.id.btnMainMenuWrite5;
      CardView btnMainMenuWrite5 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuWrite5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some other view type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clRootMenu;
      ConstraintLayout clRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (clRootMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMenuStyleTwoBinding((ConstraintLayout) rootView, btnMainMenuInventory1,
          btnMainMenuOs3, btnMainMenuSearchByTag2, btnMainMenuSearchByTag4, btnMainMenuWrite5,
          clRoot, clRootMenu, tvTitle);
    }
    // Only runs after a break; the stored id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
