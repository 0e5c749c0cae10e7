/*
 * Gives typed access to the views of the fragment_inventory_list layout, including three included
 * sub-layouts that are exposed as their own binding objects rather than as plain views. inflate
 * creates the tree and calls bind, which looks up each child by ID in a fixed order, wraps the
 * included roots with their bindings, and hands everything to the private constructor. bind throws
 * at the first missing view, so an instance exists only when every field is filled; the root is
 * cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentInventoryListBinding implements ViewBinding {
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

  @NonNull
  public final Group gLocationName;

  /**
   * Holds the binding built from the included view with ID iChips, not the View itself, so callers
   * reach that sub-layout's children through this object.
   */
  @NonNull
  public final LayoutFiveChipsBinding iChips;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLocationName;

  private FragmentInventoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabStartScan,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull Group gLocationName,
      @NonNull LayoutFiveChipsBinding iChips, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg, @NonNull ImageView ivLocation,
      @NonNull RecyclerView rvList, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.gLocationName = gLocationName;
    this.iChips = iChips;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.ivLocation = ivLocation;
    this.rvList = rvList;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attach is false; parent only shapes the
    // root's layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the view that was
    // missing; the order below fixes which ID is reported when several are absent.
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

      id = R.id.gLocationName;
      Group gLocationName = ViewBindings.findChildViewById(rootView, id);
      if (gLocationName == null) {
        break missingId;
      }

      id = R.id.iChips;
      // Included layouts are looked up as a plain View and only bound after the null check, so
      // LayoutFiveChipsBinding.bind is never handed null.
      View iChips = ViewBindings.findChildViewById(rootView, id);
      if (iChips == null) {
        break missingId;
      }
      LayoutFiveChipsBinding iChipsBinding = LayoutFiveChipsBinding.bind(iChips);

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Same pattern as iChips; if inclDemo were missing, the block would stop here and report it
      // before ivClearSearch or any later view is checked.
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

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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
      // Wraps the included toolbar root; the resulting binding, not the View, is what the
      // constructor stores in the toolbar field.
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The three include results are passed as their bindings, matching the constructor's
      // parameter types; the cast of rootView throws ClassCastException for a non-ConstraintLayout
      // root.
      return new FragmentInventoryListBinding((ConstraintLayout) rootView, etSearch, fabStartScan,
          flRoot, gLoad, gLocationName, iChipsBinding, inclDemoBinding, ivClearSearch, ivLoadBg,
          ivLocation, rvList, sflLoad, toolbarBinding, tvEmpty, tvLocationName);
    }
    // Converts the last assigned id into its package:type/entry resource name for the
    // NullPointerException message; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
