/*
 * Binds the fragment_sync_tags layout to typed fields. The layout has a list, two floating action
 * buttons, a MaterialButton, counter and title texts, shimmer and group views, and two included
 * layouts. inflate creates the tree from R.layout.fragment_sync_tags and passes it to bind, which
 * resolves the fourteen required children by ID. bind builds nested bindings for inclDemo and
 * toolbar and then passes everything with the root to the private constructor. The fields are
 * final, so the binding reflects only the tree it was built from. Any missing child makes bind
 * throw a NullPointerException naming it.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSyncTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final FloatingActionButton fabClear;

  @NonNull
  public final FloatingActionButton fabStartScan;

  /**
   * Two separate Groups: gLoad and gLoadConnection each switch visibility for their own set of
   * referenced views independently.
   */
  @NonNull
  public final Group gLoad;

  @NonNull
  public final Group gLoadConnection;

  /**
   * A nested binding created from the included layout's root view; that layout's children are
   * reached only through it.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  /**
   * A plain RecyclerView; this class attaches no adapter to it, so the caller must supply one.
   */
  @NonNull
  public final RecyclerView rvSyncTags;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvEmptySyncTags;

  @NonNull
  public final TextView tvSyncTagsTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vCounter;

  private FragmentSyncTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull FloatingActionButton fabClear,
      @NonNull FloatingActionButton fabStartScan, @NonNull Group gLoad,
      @NonNull Group gLoadConnection, @NonNull DemoLayoutBinding inclDemo,
      @NonNull RecyclerView rvSyncTags, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCounter,
      @NonNull TextView tvEmptySyncTags, @NonNull TextView tvSyncTagsTitle,
      @NonNull View vBackground, @NonNull View vCounter) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.fabClear = fabClear;
    this.fabStartScan = fabStartScan;
    this.gLoad = gLoad;
    this.gLoadConnection = gLoadConnection;
    this.inclDemo = inclDemo;
    this.rvSyncTags = rvSyncTags;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvEmptySyncTags = tvEmptySyncTags;
    this.tvSyncTagsTitle = tvSyncTagsTitle;
    this.vBackground = vBackground;
    this.vCounter = vCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentSyncTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here even when the parent is given, so the parent only supplies
    // layout parameters; addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sync_tags, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncTagsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    // Because id is set just before each lookup, a break leaves it holding the first missing
    // child's ID, in the order the lookups appear.
    missingId: {
      id = R.id.btnConnect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.fabClear;
      FloatingActionButton fabClear = ViewBindings.findChildViewById(rootView, id);
      if (fabClear == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.gLoadConnection;
      Group gLoadConnection = ViewBindings.findChildViewById(rootView, id);
      if (gLoadConnection == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // DemoLayoutBinding.bind runs its own lookups and may throw for a child of the included
      // layout before the remaining lookups here run.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.rvSyncTags;
      RecyclerView rvSyncTags = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncTags == null) {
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
      // The toolbar is found as a plain View and then wrapped, so its children are reached through
      // LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvEmptySyncTags;
      TextView tvEmptySyncTags = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySyncTags == null) {
        break missingId;
      }

      id = R.id.tvSyncTagsTitle;
      TextView tvSyncTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTagsTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vCounter;
      View vCounter = ViewBindings.findChildViewById(rootView, id);
      if (vCounter == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error below.
      return new FragmentSyncTagsBinding((ConstraintLayout) rootView, btnConnect, fabClear,
          fabStartScan, gLoad, gLoadConnection, binding_inclDemo, rvSyncTags, sflLoad,
          binding_toolbar, tvCounter, tvEmptySyncTags, tvSyncTagsTitle, vBackground, vCounter);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than showing its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
