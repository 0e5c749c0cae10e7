/*
 * Holds typed references to the views of the fragment_details layout, so a fragment can reach them
 * without repeated lookups. inflate builds the view tree, attaches it to a parent if asked, and
 * hands the root to bind. bind finds each required child by id and wraps the included chips, demo
 * and toolbar layouts in their own binding classes. The constructor is private and only bind calls
 * it, after every lookup has succeeded, so every public field is set on any instance; a missing
 * view ends in a NullPointerException that names the resource.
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

public final class FragmentDetailsBinding implements ViewBinding {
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
   * Binding for the included chips layout rather than its root view, so that layout's own children
   * are reachable as fields.
   */
  @NonNull
  public final LayoutThreeChipsBinding iChips;

  /**
   * Binding for the included demo layout, wrapped the same way as iChips.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Declared as a plain View, so only View members are available here without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * Binding for the included toolbar layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabStartScan, @NonNull FrameLayout flRoot, @NonNull Group gLoad,
      @NonNull LayoutThreeChipsBinding iChips, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg, @NonNull RecyclerView rvDetails, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.iChips = iChips;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvDetails = rvDetails;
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
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // Attaching is then done by hand, so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_details, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found, and
    // the code after this block reports that id.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this id. A view with this id but of another class fails with ClassCastException at this
      // assignment.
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

      id = R.id.iChips;
      View iChips = ViewBindings.findChildViewById(rootView, id);
      if (iChips == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound, and its own bind throws in
      // the same way if one of its children is missing.
      LayoutThreeChipsBinding binding_iChips = LayoutThreeChipsBinding.bind(iChips);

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

      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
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

      // Assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentDetailsBinding((ConstraintLayout) rootView, etSearch, fabStartScan, flRoot,
          gLoad, binding_iChips, binding_inclDemo, ivClearSearch, ivLoadBg, rvDetails, sflLoad, binding_toolbar,
          tvEmpty);
    }
    // Only reached through a break. For example, if etSearch and tvEmpty are both absent, the
    // lookups stop at etSearch and the message names it in package:id/etSearch form, as returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
