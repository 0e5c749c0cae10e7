/*
 * Binds the fragment_main_menu layout, whose root is a CoordinatorLayout, to a bottom app bar, a
 * floating action button, a frame layout and three included layouts. Each include is found as a
 * plain view and wrapped in its own binding through that class's bind, so the main menu, bottom
 * menu and sync loader children are reached through nested fields. bind checks all six ids in a
 * fixed order and throws on the first missing one, and both inflate overloads go through bind.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout, and getRoot returns that type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final FloatingActionButton fabExtraButtom;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ViewBottomMenuBinding inclBottomMenu;

  @NonNull
  public final ViewMainMenuBinding inclMainMenu;

  @NonNull
  public final LayoutSyncLoaderBinding inclSyncLoader;

  private FragmentMainMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull FloatingActionButton fabExtraButtom,
      @NonNull FrameLayout frameLayout, @NonNull ViewBottomMenuBinding inclBottomMenu,
      @NonNull ViewMainMenuBinding inclMainMenu, @NonNull LayoutSyncLoaderBinding inclSyncLoader) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.fabExtraButtom = fabExtraButtom;
    this.frameLayout = frameLayout;
    this.inclBottomMenu = inclBottomMenu;
    this.inclMainMenu = inclMainMenu;
    this.inclSyncLoader = inclSyncLoader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true the next
    // step adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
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

      // The include ids use underscores while the fields are camelCase; the lookup goes by
      // resource id, not by field name.
      id = R.id.incl_bottom_menu;
      View inclBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomMenu == null) {
        break missingId;
      }
      // Wrapped at once, so a later missing id discards this nested binding; the includes are
      // checked in the order bottom menu, main menu, sync loader.
      ViewBottomMenuBinding binding_inclBottomMenu = ViewBottomMenuBinding.bind(inclBottomMenu);

      id = R.id.incl_main_menu;
      View inclMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (inclMainMenu == null) {
        break missingId;
      }
      ViewMainMenuBinding binding_inclMainMenu = ViewMainMenuBinding.bind(inclMainMenu);

      id = R.id.incl_sync_loader;
      View inclSyncLoader = ViewBindings.findChildViewById(rootView, id);
      if (inclSyncLoader == null) {
        break missingId;
      }
      LayoutSyncLoaderBinding binding_inclSyncLoader = LayoutSyncLoaderBinding.bind(inclSyncLoader);

      // Reached after six successful lookups; a root of any type other than CoordinatorLayout
      // makes this cast throw.
      return new FragmentMainMenuBinding((CoordinatorLayout) rootView, bottomAppBar,
          fabExtraButtom, frameLayout, binding_inclBottomMenu, binding_inclMainMenu,
          binding_inclSyncLoader);
    }
    // id names the failed lookup, for example a resource name ending in id/incl_main_menu when the
    // first four views were found and the main menu include was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
