/*
 * Gives typed access to the children of the fragment_owner layout: a search field, a list, a
 * loading shimmer with its group and background, an empty-state text and an included toolbar.
 * inflate builds the layout and passes its root to bind. bind resolves each child by id and
 * returns the instance only when all of them are present. Otherwise it throws before any instance
 * exists, so the public fields are never null.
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

public final class FragmentOwnerBinding implements ViewBinding {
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

  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvOwner;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * Wraps the included toolbar layout in its own binding; only that nested binding is exposed,
   * never the bare included view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private FragmentOwnerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull ImageView ivClearSearch,
      @NonNull View ivLoadBg, @NonNull RecyclerView rvOwner, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvOwner = rvOwner;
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
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next line, so the view
    // handed to bind is always the layout root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the return requires rootView to be a ConstraintLayout. If a child id exists in the
   * layout with a different widget type, the typed assignment throws ClassCastException instead of
   * the missing-view exception.
   */
  @NonNull
  public static FragmentOwnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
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

      id = R.id.rvOwner;
      RecyclerView rvOwner = ViewBindings.findChildViewById(rootView, id);
      if (rvOwner == null) {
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
      // Any required view missing inside the toolbar layout is reported by this nested bind, ahead
      // of the tvEmpty check below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentOwnerBinding((ConstraintLayout) rootView, etSearch, flRoot, gLoad,
          ivClearSearch, ivLoadBg, rvOwner, sflLoad, binding_toolbar, tvEmpty);
    }
    // Converts the id of the failed lookup into its resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
