/*
 * Binds the view_menu_style_three layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up eight required child views by id and throws a
 * NullPointerException naming the first one it cannot find. The root must itself be a
 * ConstraintLayout, because it is returned by getRoot and also stored as clRoot. Callers get one
 * holder whose final public fields point straight at the inflated views.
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

public final class ViewMenuStyleThreeBinding implements ViewBinding {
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
   * Not found by id lookup: bind fills this field by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootMenu;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuStyleThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMenuStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the view is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, even when attaching, lets parent supply layout params
    // while the addView below does the attaching. A null parent with attachToParent true fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_menu_style_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuStyleThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block early with id still holding that view's id. Lookups run
    // in field order, so only the first missing view is reported. For example, if btnMainMenuOs is
    // absent, the Inventory lookup passes, id becomes R.id.btnMainMenuOs, and the exception names
    // that resource.
    missingId: {
      id = R.id.btnMainMenuInventory;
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

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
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

      return new ViewMenuStyleThreeBinding((ConstraintLayout) rootView, btnMainMenuInventory,
          btnMainMenuOs, btnMainMenuSearchByTag, btnMainMenuSearchByTag2, btnMainMenuWrite, clRoot,
          clRootMenu, guideline4, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
