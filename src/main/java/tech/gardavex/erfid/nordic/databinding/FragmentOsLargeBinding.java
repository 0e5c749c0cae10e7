/*
 * Holds typed references to the children of the fragment_os_large layout, so callers never look
 * them up by id. A caller gets an instance from inflate, which builds the layout, or from bind,
 * which takes a view tree that already exists. bind finds every required child by id and wraps
 * three included layouts in their own binding objects. It either returns a fully populated
 * instance or throws, so every public field is set once in the constructor and is never null
 * afterwards. No other state is kept; getRoot hands back the ConstraintLayout under which all
 * lookups were made.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentOsLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabStartScan;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Group gLoad;

  /**
   * iChips, inclDemo and toolbar are binding objects for included layouts rather than views, so
   * their children are reached through these nested bindings.
   */
  @NonNull
  public final LayoutChipsNewBinding iChips;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Declared only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvOsLarge;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentOsLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClear, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabStartScan, @NonNull FrameLayout flRoot, @NonNull Group gLoad,
      @NonNull LayoutChipsNewBinding iChips, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg, @NonNull RecyclerView rvOsLarge,
      @NonNull ShimmerFrameLayout sflLoad, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.iChips = iChips;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvOsLarge = rvOsLarge;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container; this is the
   * same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentOsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params; the view is then added by hand so that bind receives the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_os_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, or the cast in the return throws
   * ClassCastException. Lookups run in a fixed order, so when several children are missing, only
   * the first one in that order is reported.
   */
  @NonNull
  public static FragmentOsLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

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

      id = R.id.iChips;
      View iChips = ViewBindings.findChildViewById(rootView, id);
      if (iChips == null) {
        break missingId;
      }
      // Bound straight after its lookup, so a child missing inside the included layout makes the
      // nested bind throw before any of the later lookups here run.
      LayoutChipsNewBinding binding_iChips = LayoutChipsNewBinding.bind(iChips);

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

      id = R.id.rvOsLarge;
      RecyclerView rvOsLarge = ViewBindings.findChildViewById(rootView, id);
      if (rvOsLarge == null) {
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

      return new FragmentOsLargeBinding((ConstraintLayout) rootView, btnClear, etSearch,
          fabStartScan, flRoot, gLoad, binding_iChips, binding_inclDemo, ivClearSearch, ivLoadBg,
          rvOsLarge, sflLoad, binding_toolbar, tvEmpty);
    }
    // id still holds the lookup that came back null. getResourceName turns it into a full
    // package:type/entry name, so a missing tvEmpty, for example, is reported by name rather than
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
