/*
 * Binds a screen layout that combines a bottom app bar, a card, a floating action button and a
 * frame container with three included sub-layouts, each exposed as its own nested binding rather
 * than a bare view. bind resolves the four plain widgets first. For each include it then finds the
 * include's root view and passes it to that include's own bind. A failure can therefore surface
 * either as this class's missing-view exception or as one thrown from a nested bind. The
 * constructor only stores what bind has already checked.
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

public final class LayoutIconStyleInnerChildBinding implements ViewBinding {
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

  /**
   * Holds the binding built from the included layout's root rather than the raw view, so the
   * include's own children are reached through it.
   */
  @NonNull
  public final ViewBottomMenuBinding inclBottomMenu;

  @NonNull
  public final ViewIconStyleOneBinding inclIconMenuOne;

  @NonNull
  public final ViewIconStyleTwoBinding inclIconMenuTwo;

  private LayoutIconStyleInnerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CardView cardView,
      @NonNull FloatingActionButton fabExtraButtom, @NonNull FrameLayout frameLayout,
      @NonNull ViewBottomMenuBinding inclBottomMenu,
      @NonNull ViewIconStyleOneBinding inclIconMenuOne,
      @NonNull ViewIconStyleTwoBinding inclIconMenuTwo) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.cardView = cardView;
    this.fabExtraButtom = fabExtraButtom;
    this.frameLayout = frameLayout;
    this.inclBottomMenu = inclBottomMenu;
    this.inclIconMenuOne = inclIconMenuOne;
    this.inclIconMenuTwo = inclIconMenuTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconStyleInnerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconStyleInnerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; with attachToParent true, the view
    // is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_icon_style_inner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconStyleInnerChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Plain widgets are checked first, then the three includes. id always names the lookup in
    // progress, so a break reports exactly that view.
    missingId: {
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
      FloatingActionButton fabExtraButtom = ViewBindings.findChildViewById(rootView, id);
      if (fabExtraButtom == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // An include's ID names the include's root view, which is found like any other child before
      // being handed to the nested bind.
      id = R.id.incl_bottom_menu;
      View inclBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomMenu == null) {
        break missingId;
      }
      // Nested binding happens right after the include's root is found. If the bottom menu's own
      // children are incomplete, its bind throws here, before the icon menu includes are searched.
      ViewBottomMenuBinding binding_inclBottomMenu = ViewBottomMenuBinding.bind(inclBottomMenu);

      id = R.id.incl_icon_menu_one;
      View inclIconMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (inclIconMenuOne == null) {
        break missingId;
      }
      ViewIconStyleOneBinding binding_inclIconMenuOne = ViewIconStyleOneBinding.bind(inclIconMenuOne);

      id = R.id.incl_icon_menu_two;
      View inclIconMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (inclIconMenuTwo == null) {
        break missingId;
      }
      ViewIconStyleTwoBinding binding_inclIconMenuTwo = ViewIconStyleTwoBinding.bind(inclIconMenuTwo);

      // All seven references have been checked by now, and the cast requires the inflated root to
      // be a ConstraintLayout.
      return new LayoutIconStyleInnerChildBinding((ConstraintLayout) rootView, bottomAppBar,
          cardView, fabExtraButtom, frameLayout, binding_inclBottomMenu, binding_inclIconMenuOne,
          binding_inclIconMenuTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
