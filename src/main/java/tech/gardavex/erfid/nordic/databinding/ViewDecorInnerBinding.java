/*
 * Binds the view_decor_inner layout, a ConstraintLayout root holding five card buttons, a nested
 * ConstraintLayout, a Guideline and a title text view. inflate builds the tree and passes its root
 * to bind. bind finds the children in field order, reuses the root as clRoot and throws naming the
 * first id it cannot find. A returned binding therefore has every field set, and clRoot and
 * getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ViewDecorInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnMainMenuInventory;

  @NonNull
  public final CardView btnMainMenuOs;

  @NonNull
  public final CardView btnMainMenuSearchByTag;

  @NonNull
  public final CardView btnMainMenuSearchByTag2;

  @NonNull
  public final CardView btnMainMenuWrite;

  /**
   * Same object as the root; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout nested below the root, found by lookup, unlike clRoot.
   */
  @NonNull
  public final ConstraintLayout clRootMenu;

  /**
   * Held as a field like any view; bind fails if the view under guideline4 is not a Guideline.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller; parameters follow the order in which bind resolves them.
   */
  private ViewDecorInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnMainMenuInventory, @NonNull CardView btnMainMenuOs,
      @NonNull CardView btnMainMenuSearchByTag, @NonNull CardView btnMainMenuSearchByTag2,
      @NonNull CardView btnMainMenuWrite, @NonNull ConstraintLayout clRoot,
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

  @NonNull
  public static ViewDecorInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params apply and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDecorInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; the addView below does, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_decor_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDecorInnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.btnMainMenuInventory;
      // Each CardView lookup casts its generic result on assignment, so a view of another class
      // under a button id throws ClassCastException before the null check.
      CardView btnMainMenuInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuInventory == null) {
        break missingId;
      }

      id = R.id.btnMainMenuOs;
      CardView btnMainMenuOs = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuOs == null) {
        break missingId;
      }

      id = R.id.btnMainMenuSearchByTag;
      CardView btnMainMenuSearchByTag = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag == null) {
        break missingId;
      }

      id = R.id.btnMainMenuSearchByTag2;
      CardView btnMainMenuSearchByTag2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuSearchByTag2 == null) {
        break missingId;
      }

      id = R.id.btnMainMenuWrite;
      CardView btnMainMenuWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnMainMenuWrite == null) {
        break missingId;
      }

      // clRoot is the root cast, not looked up; a root of another class throws ClassCastException
      // here, after the five cards were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.clRootMenu;
      // Searched below the root, so this id must belong to a descendant, not to the root itself.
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

      // Reached only when all eight lookups succeeded; the root is passed both as rootView and,
      // through clRoot, as a field.
      return new ViewDecorInnerBinding((ConstraintLayout) rootView, btnMainMenuInventory,
          btnMainMenuOs, btnMainMenuSearchByTag, btnMainMenuSearchByTag2, btnMainMenuWrite, clRoot,
          clRootMenu, guideline4, tvTitle);
    }
    // Example: every card found but clRootMenu absent leaves id at R.id.clRootMenu, so guideline4
    // and tvTitle are never searched and the message names clRootMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
