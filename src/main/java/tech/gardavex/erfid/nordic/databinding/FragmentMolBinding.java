/*
 * Binds the fragment_mol layout. inflate builds the tree, and bind finds each required child under
 * the root and constructs the holder, which exposes nine children as final fields. Eight of them
 * are plain widgets. The toolbar entry is an included layout wrapped in its own
 * LayoutToolbarBinding, so callers reach the toolbar widgets through that nested binding. Both
 * inflate overloads funnel into bind, so any instance has passed the same presence checks.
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

import tech.gardavex.erfid.nordic.R;

public final class FragmentMolBinding implements ViewBinding {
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
   * Declared as a plain View, so whatever widget carries this id satisfies the lookup.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvMol;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * Holds the nested binding for the included toolbar layout, not the View that the lookup
   * returns.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentMolBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull ImageView ivClearSearch,
      @NonNull View ivLoadBg, @NonNull RecyclerView rvMol, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvMol = rvMol;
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
  public static FragmentMolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the returned root has no parent until the caller places it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching is deferred to addView, so the
    // inflater returns the inflated root itself rather than parent, and that root is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_mol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.rvMol;
      RecyclerView rvMol = ViewBindings.findChildViewById(rootView, id);
      if (rvMol == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a generic View first, so a missing include is reported under
      // R.id.toolbar before any nested binding is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by LayoutToolbarBinding.bind passes straight out of this method,
      // bypassing the message built below, and it happens before tvEmpty is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentMolBinding((ConstraintLayout) rootView, etSearch, flRoot, gLoad,
          ivClearSearch, ivLoadBg, rvMol, sflLoad, binding_toolbar, tvEmpty);
    }
    // Reached only through a break, so id names the first child, in the order above, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
