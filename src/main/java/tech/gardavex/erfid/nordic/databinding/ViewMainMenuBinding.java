/*
 * Binds an inflated view_main_menu layout, exposing its RecyclerView and two title TextViews
 * through final fields alongside the ConstraintLayout root. Either inflate method produces the
 * root and hands it to bind, which looks up the three children in order and builds the binding
 * only if all are present. A missing child ends in a NullPointerException carrying the resource
 * name of the first absent ID.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

/**
 * Constructed solely by bind, so each field is known to be non-null once an instance exists.
 */
public final class ViewMainMenuBinding implements ViewBinding {
  /**
   * Same object as clRoot, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDemo;

  private ViewMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvTitle, @NonNull TextView tvTitleDemo) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rvMenu = rvMenu;
    this.tvTitle = tvTitle;
    this.tvTitleDemo = tvTitleDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the view comes back unattached.
   */
  @NonNull
  public static ViewMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does, only when attachToParent is true, and then parent
   * must be non-null.
   */
  @NonNull
  public static ViewMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; a found view of the wrong type throws ClassCastException.
   */
  @NonNull
  public static ViewMainMenuBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the ID that could not be found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails before any child is
      // checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves the failing ID; if only tvTitleDemo is
      // missing, that is the name reported.
      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDemo;
      TextView tvTitleDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDemo == null) {
        break missingId;
      }

      return new ViewMainMenuBinding((ConstraintLayout) rootView, clRoot, rvMenu, tvTitle,
          tvTitleDemo);
    }
    // Converts the failing numeric ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
