/*
 * Gives typed access to a screen frame: a ConstraintLayout root holding a bottom app bar, a card,
 * a floating action button and a frame layout, plus two included layouts. bind looks up the four
 * direct views and then the two includes in a fixed order. Each include's root is passed to its
 * own binding's bind, and the nested bindings become final fields of this one. inflate always
 * finishes in bind, so callers get either all six references or an exception naming the first
 * absent id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class LayoutDecorInnerChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FloatingActionButton fabExtraButtom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewBottomMenuBinding inclBottomMenu;

  @NonNull
  public final ViewDecorInnerBinding inclMainMenu;

  private LayoutDecorInnerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CardView cardView,
      @NonNull FloatingActionButton fabExtraButtom, @NonNull FrameLayout frameLayout,
      @NonNull ViewBottomMenuBinding inclBottomMenu, @NonNull ViewDecorInnerBinding inclMainMenu) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.cardView = cardView;
    this.fabExtraButtom = fabExtraButtom;
    this.frameLayout = frameLayout;
    this.inclBottomMenu = inclBottomMenu;
    this.inclMainMenu = inclMainMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDecorInnerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDecorInnerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params but returns the
    // frame's own root for bind; the manual addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_decor_inner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDecorInnerChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks is bottomAppBar, cardView, fabExtraButtom, frameLayout,
      // incl_bottom_menu, incl_main_menu. If several are absent, the earliest in this order is the
      // one reported.
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fabExtraButtom;
      // The field name is used as spelled, fabExtraButtom; the id constant carries the same
      // spelling, so renaming one without the other breaks the lookup.
      FloatingActionButton fabExtraButtom = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraButtom == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The include ids use underscores, incl_bottom_menu and incl_main_menu, while the fields are
      // camel case; the exception reports the underscore form.
      id = R.id.incl_bottom_menu;
      View inclBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomMenu == null) {
        break missingId;
      }
      // The bottom menu's nested binding is built before the main menu include is looked up. If
      // incl_main_menu is missing, that work is discarded and the exception names incl_main_menu.
      ViewBottomMenuBinding bindingInclBottomMenu = ViewBottomMenuBinding.bind(inclBottomMenu);

      id = R.id.incl_main_menu;
      View inclMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenu == null) {
        break missingId;
      }
      // Each include is bound by its own binding class, so checks on the include's inner views run
      // inside that call and not through this block's missing-id path.
      ViewDecorInnerBinding bindingInclMainMenu = ViewDecorInnerBinding.bind(inclMainMenu);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutDecorInnerChildBinding((ConstraintLayout) rootView, bottomAppBar, cardView,
          fabExtraButtom, frameLayout, bindingInclBottomMenu, bindingInclMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
