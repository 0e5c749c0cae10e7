/*
 * Gives typed access to the fragment_edit layout: a search field and clear icon, a scan button,
 * the edit RecyclerView, a loading shimmer, group and background, empty-state text, and bindings
 * for the included demo, toolbar and under-toolbar layouts. inflate creates the tree and delegates
 * to bind. bind resolves each id in field order, binds the three includes through their own
 * classes, and returns an instance only when all eleven child lookups succeed. The first absent id
 * ends the search and is reported in a NullPointerException.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabStartScan;

  /**
   * A ConstraintLayout Group applies visibility to all of its referenced views together.
   */
  @NonNull
  public final Group gLoad;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Plain View type, so no ImageView members are available without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Binding for the layout included below the toolbar; it is found and bound last.
   */
  @NonNull
  public final LayoutEditUnderToolbarBinding underToolbar;

  /**
   * Reachable only from bind, which has already checked that every argument is non-null.
   */
  private FragmentEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabStartScan, @NonNull Group gLoad,
      @NonNull DemoLayoutBinding inclDemo, @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg,
      @NonNull RecyclerView rvEdit, @NonNull ShimmerFrameLayout sflLoad, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEmpty, @NonNull LayoutEditUnderToolbarBinding underToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.gLoad = gLoad;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvEdit = rvEdit;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.underToolbar = underToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; a parent, when given, only shapes
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the failure path knows which view was absent.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      // A view with this id but a class other than FloatingActionButton throws ClassCastException
      // at this assignment instead of reaching the null check.
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.rvEdit;
      RecyclerView rvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.underToolbar;
      View underToolbar = ViewBindings.findChildViewById(rootView, id);
      if (underToolbar == null) {
        break missingId;
      }
      // Bound last, so a child missing inside the under-toolbar layout makes that bind throw only
      // after every outer lookup has succeeded.
      LayoutEditUnderToolbarBinding binding_underToolbar = LayoutEditUnderToolbarBinding.bind(underToolbar);

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentEditBinding((ConstraintLayout) rootView, etSearch, fabStartScan, gLoad,
          binding_inclDemo, ivClearSearch, ivLoadBg, rvEdit, sflLoad, binding_toolbar, tvEmpty, binding_underToolbar);
    }
    // Only reached when a lookup breaks out; getResourceName turns the stored id into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
