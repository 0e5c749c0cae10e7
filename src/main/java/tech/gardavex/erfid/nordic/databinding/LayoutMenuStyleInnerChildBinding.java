/*
 * Binds a screen layout holding a bottom app bar, a card, a floating action button, a frame
 * container and five included sub-layouts: one bottom menu and four main menu styles. bind looks
 * up the plain widgets first. It then finds each include's root in the order bottom menu, four,
 * one, three, two, and wraps each root with its own binding class as soon as it is found. A
 * failure either breaks out to this class's exception with the current ID or is thrown by a nested
 * bind. The private constructor runs only when all nine references are resolved.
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

public final class LayoutMenuStyleInnerChildBinding implements ViewBinding {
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
   * Nested bindings are stored in place of the included views, and each is already fully bound
   * once this object exists.
   */
  @NonNull
  public final ViewBottomMenuBinding inclBottomMenu;

  @NonNull
  public final ViewMenuStyleFourBinding inclMainMenuFour;

  @NonNull
  public final ViewMenuStyleOneBinding inclMainMenuOne;

  @NonNull
  public final ViewMenuStyleThreeBinding inclMainMenuThree;

  @NonNull
  public final ViewMenuStyleTwoBinding inclMainMenuTwo;

  private LayoutMenuStyleInnerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull CardView cardView,
      @NonNull FloatingActionButton fabExtraButtom, @NonNull FrameLayout frameLayout,
      @NonNull ViewBottomMenuBinding inclBottomMenu,
      @NonNull ViewMenuStyleFourBinding inclMainMenuFour,
      @NonNull ViewMenuStyleOneBinding inclMainMenuOne,
      @NonNull ViewMenuStyleThreeBinding inclMainMenuThree,
      @NonNull ViewMenuStyleTwoBinding inclMainMenuTwo) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.cardView = cardView;
    this.fabExtraButtom = fabExtraButtom;
    this.frameLayout = frameLayout;
    this.inclBottomMenu = inclBottomMenu;
    this.inclMainMenuFour = inclMainMenuFour;
    this.inclMainMenuOne = inclMainMenuOne;
    this.inclMainMenuThree = inclMainMenuThree;
    this.inclMainMenuTwo = inclMainMenuTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuStyleInnerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuStyleInnerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate addView step that runs
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_menu_style_inner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuStyleInnerChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Since id is reassigned before every lookup, a break always carries the ID of the view just
    // searched for. For example, if incl_main_menu_three is absent, the bottom menu, four and one
    // includes have already been bound and the message names incl_main_menu_three.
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

      id = R.id.incl_bottom_menu;
      View inclBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomMenu == null) {
        break missingId;
      }
      // The nested bind runs before the next include is searched, so a missing view inside the
      // bottom menu stops binding before any main menu style is checked.
      ViewBottomMenuBinding binding_inclBottomMenu = ViewBottomMenuBinding.bind(inclBottomMenu);

      id = R.id.incl_main_menu_four;
      View inclMainMenuFour = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenuFour == null) {
        break missingId;
      }
      // Binding follows the lookup order above, not the numbers in the names: four is bound before
      // one, three and two.
      ViewMenuStyleFourBinding binding_inclMainMenuFour = ViewMenuStyleFourBinding.bind(inclMainMenuFour);

      id = R.id.incl_main_menu_one;
      View inclMainMenuOne = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenuOne == null) {
        break missingId;
      }
      ViewMenuStyleOneBinding binding_inclMainMenuOne = ViewMenuStyleOneBinding.bind(inclMainMenuOne);

      id = R.id.incl_main_menu_three;
      View inclMainMenuThree = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenuThree == null) {
        break missingId;
      }
      ViewMenuStyleThreeBinding binding_inclMainMenuThree = ViewMenuStyleThreeBinding.bind(inclMainMenuThree);

      id = R.id.incl_main_menu_two;
      View inclMainMenuTwo = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenuTwo == null) {
        break missingId;
      }
      ViewMenuStyleTwoBinding binding_inclMainMenuTwo = ViewMenuStyleTwoBinding.bind(inclMainMenuTwo);

      // The constructor takes the nested bindings in the order they were built, and the cast
      // requires a ConstraintLayout root.
      return new LayoutMenuStyleInnerChildBinding((ConstraintLayout) rootView, bottomAppBar,
          cardView, fabExtraButtom, frameLayout, binding_inclBottomMenu, binding_inclMainMenuFour,
          binding_inclMainMenuOne, binding_inclMainMenuThree, binding_inclMainMenuTwo);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException being thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
