/*
 * Binds the fragment_inventory_location layout to typed fields: plain views, an EpoxyRecyclerView,
 * and two included sub-layouts held as their own bindings. Callers go through inflate, which
 * inflates and forwards the root to bind, or call bind on an existing root; bind looks up every
 * child in order, throws on the first absence, and otherwise builds the instance through the
 * private constructor. The root must be a ConstraintLayout.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentInventoryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabStartScan;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Group gLoad;

  /**
   * Stores the binding for the included inclDemo layout, so its inner views are read through this
   * object.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final ImageView ivNextSearch;

  /**
   * Kept as EpoxyRecyclerView, so Epoxy-specific methods can be called without casting.
   */
  @NonNull
  public final EpoxyRecyclerView rvLocation;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; parameters follow the order bind supplies, with the two include bindings in place of
   * their root views.
   */
  private FragmentInventoryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabStartScan,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg, @NonNull ImageView ivNextSearch,
      @NonNull EpoxyRecyclerView rvLocation, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.ivNextSearch = ivNextSearch;
    this.rvLocation = rvLocation;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root; when attachToParent is true, parent must
    // be non-null for addView, and the root is added as its last child.
    View root = inflater.inflate(R.layout.fragment_inventory_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryLocationBinding bind(@NonNull View rootView) {
    int id;
    // After any break id holds the ID that failed, e.g. a layout without ivNextSearch stops the
    // block there, leaving rvLocation and the rest unchecked and reporting ivNextSearch.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      // The included root is fetched as a View and passed to DemoLayoutBinding.bind only after it
      // is known to be non-null.
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      DemoLayoutBinding inclDemoBinding = DemoLayoutBinding.bind(inclDemo);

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

      id = R.id.ivNextSearch;
      ImageView ivNextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSearch == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      EpoxyRecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same handling for the toolbar include; its binding replaces the View in what reaches the
      // constructor.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All twelve checks passed here; the ConstraintLayout cast can still throw
      // ClassCastException for a different root type.
      return new FragmentInventoryLocationBinding((ConstraintLayout) rootView, etSearch,
          fabStartScan, flRoot, gLoad, inclDemoBinding, ivClearSearch, ivLoadBg, ivNextSearch,
          rvLocation, sflLoad, toolbarBinding, tvEmpty);
    }
    // Turns the failing ID into its package:type/entry name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
