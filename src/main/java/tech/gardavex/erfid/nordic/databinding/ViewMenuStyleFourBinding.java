/*
 * Binds an inflated view_menu_style_four layout, where each of the five menu entries is an
 * included layout exposed as its own ShimmerItemFourMenuBinding rather than as a single view. bind
 * finds each entry's root view by ID and immediately binds it with
 * ShimmerItemFourMenuBinding.bind, then resolves the inner menu container, a guideline and the
 * title text. Both inflate methods end in bind, and the private constructor runs only when every
 * lookup succeeded. The first ID with no view produces a NullPointerException naming that
 * resource, and any failure inside a nested bind surfaces before later IDs are examined.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

/**
 * bind is the sole creator, so the five nested bindings and the remaining views are all present in
 * any instance.
 */
public final class ViewMenuStyleFourBinding implements ViewBinding {
  /**
   * Same object as clRoot and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included entry's root view, not the view itself; its own fields
   * reach that entry's children.
   */
  @NonNull
  public final ShimmerItemFourMenuBinding btnMainMenuInventory;

  @NonNull
  public final ShimmerItemFourMenuBinding btnMainMenuOs;

  @NonNull
  public final ShimmerItemFourMenuBinding btnMainMenuSearchByTag;

  @NonNull
  public final ShimmerItemFourMenuBinding btnMainMenuSearchByTag2;

  @NonNull
  public final ShimmerItemFourMenuBinding btnMainMenuWrite;

  /**
   * The root itself, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootMenu;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuStyleFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerItemFourMenuBinding btnMainMenuInventory,
      @NonNull ShimmerItemFourMenuBinding btnMainMenuOs,
      @NonNull ShimmerItemFourMenuBinding btnMainMenuSearchByTag,
      @NonNull ShimmerItemFourMenuBinding btnMainMenuSearchByTag2,
      @NonNull ShimmerItemFourMenuBinding btnMainMenuWrite, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootMenu, @NonNull Guideline guideline4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainMenuInventory = btnMainMenuInventory;
    this.btnMainMenuOs = btnMainMenuOs;
    this.btnMainMenuSearchByTag = btnMainMenuSearchByTag;
    this.btnMainMenuSearchByTag2 = btnMainMenuSearchByTag2;
    this.btnMainMenuWrite = btnMainMenuWrite;
    this.clRoot = clRoot;
    this.clRootMenu = clRootMenu;
    this.guideline4 = guideline4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to resolve the root's layout parameters.
   */
  @NonNull
  public static ViewMenuStyleFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honored by addView afterwards, never by the inflater, so a true value
   * requires a non-null parent.
   */
  @NonNull
  public static ViewMenuStyleFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_style_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and the guideline, container and title IDs must hold
   * views of their declared types, or a ClassCastException is thrown.
   */
  @NonNull
  public static ViewMenuStyleFourBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID that could not be found.
    int id;
    // id is updated before every lookup, so a break leaves the first failing ID; with all five
    // entries found but clRootMenu absent, the message names clRootMenu.
    missingId: {
      id = R.id.btnMainMenuInventory;
      // The entry is found as a plain View because only its nested binding is stored.
      View btnMainMenuInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuInventory == null) {
        break missingId;
      }
      // Bound right after its lookup, so this entry's own children are resolved before the next
      // entry's ID is tried.
      ShimmerItemFourMenuBinding binding_btnMainMenuInventory = ShimmerItemFourMenuBinding.bind(btnMainMenuInventory);

      id = R.id.btnMainMenuOs;
      View btnMainMenuOs = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuOs == null) {
        break missingId;
      }
      ShimmerItemFourMenuBinding binding_btnMainMenuOs = ShimmerItemFourMenuBinding.bind(btnMainMenuOs);

      id = R.id.btnMainMenuSearchByTag;
      View btnMainMenuSearchByTag = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag == null) {
        break missingId;
      }
      ShimmerItemFourMenuBinding binding_btnMainMenuSearchByTag = ShimmerItemFourMenuBinding.bind(btnMainMenuSearchByTag);

      id = R.id.btnMainMenuSearchByTag2;
      View btnMainMenuSearchByTag2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag2 == null) {
        break missingId;
      }
      ShimmerItemFourMenuBinding binding_btnMainMenuSearchByTag2 = ShimmerItemFourMenuBinding.bind(btnMainMenuSearchByTag2);

      id = R.id.btnMainMenuWrite;
      View btnMainMenuWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuWrite == null) {
        break missingId;
      }
      ShimmerItemFourMenuBinding binding_btnMainMenuWrite = ShimmerItemFourMenuBinding.bind(btnMainMenuWrite);

      // The root is cast here, after all five entries, so a non-ConstraintLayout root only fails
      // once they have been bound.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clRootMenu;
      ConstraintLayout clRootMenu = ViewBindings.findChildViewById(rootView, id);
      if (clRootMenu == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw entry views, which are not kept.
      return new ViewMenuStyleFourBinding((ConstraintLayout) rootView, binding_btnMainMenuInventory,
          binding_btnMainMenuOs, binding_btnMainMenuSearchByTag, binding_btnMainMenuSearchByTag2,
          binding_btnMainMenuWrite, clRoot, clRootMenu, guideline4, tvTitle);
    }
    // The failing ID is turned into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
