/*
 * Exposes the views of an inflated view_menu_style_one layout: five menu cards, the inner menu
 * container, a guideline and the title text, each as a typed final field. The inflate methods
 * create the root and pass it to bind, which can also wrap a root inflated elsewhere. bind checks
 * the children in a fixed order and calls the private constructor only when all of them exist. A
 * missing child causes a NullPointerException naming the first absent resource.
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

/**
 * Created only through bind, so every field of an instance refers to a view found in the same
 * root.
 */
public final class ViewMenuStyleOneBinding implements ViewBinding {
  /**
   * Shares its object with clRoot; getRoot returns it.
   */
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
   * Filled by casting the root itself, not by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootMenu;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView tvTitle;

  private ViewMenuStyleOneBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the result is unattached and its root layout parameters are unresolved.
   */
  @NonNull
  public static ViewMenuStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false; the view is added with addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ViewMenuStyleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_menu_style_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a ConstraintLayout, and each ID must match a view of the declared type, or
   * a ClassCastException replaces the missing-view exception.
   */
  @NonNull
  public static ViewMenuStyleOneBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID that could not be found.
    int id;
    // Assigning id before each lookup means a break leaves the ID that failed; if btnMainMenuOs is
    // missing, it is reported and none of the lookups after it run.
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

      // The root becomes clRoot directly, so its own ID is not looked up.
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

      return new ViewMenuStyleOneBinding((ConstraintLayout) rootView, btnMainMenuInventory,
          btnMainMenuOs, btnMainMenuSearchByTag, btnMainMenuSearchByTag2, btnMainMenuWrite, clRoot,
          clRootMenu, guideline4, tvTitle);
    }
    // Translates the numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
