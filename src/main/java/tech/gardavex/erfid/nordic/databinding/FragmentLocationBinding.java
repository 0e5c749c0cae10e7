/*
 * Binds the fragment_location layout: a search field with clear and next icons, a list, loading
 * views, an empty-state text and an included toolbar. The inflate overloads build the view tree
 * and hand its root to bind, which checks each required id in order and throws on the first absent
 * one. The toolbar is found as a plain view and wrapped in its own LayoutToolbarBinding, so
 * callers reach its children through that nested binding field.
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

import tech.gardavex.erfid.nordic.R;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Group gLoad;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Typed as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final ImageView ivNextSearch;

  @NonNull
  public final EpoxyRecyclerView rvLocation;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * Holds a nested binding rather than a view, built by bind from the view found under the toolbar
   * id.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull ImageView ivClearSearch,
      @NonNull View ivLoadBg, @NonNull ImageView ivNextSearch,
      @NonNull EpoxyRecyclerView rvLocation, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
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
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; attaching,
    // when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is updated before each one so the error path can name
      // whichever failed first.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found and before tvEmpty is checked; if tvEmpty is
      // then missing, the toolbar binding built here is discarded with the other partial lookups.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw.
      return new FragmentLocationBinding((ConstraintLayout) rootView, etSearch, flRoot, gLoad,
          ivClearSearch, ivLoadBg, ivNextSearch, rvLocation, sflLoad, binding_toolbar, tvEmpty);
    }
    // Builds the message from the resource name of the failed id, for example package:id/gLoad
    // when etSearch and flRoot were found but gLoad was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
