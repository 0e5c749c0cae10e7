/*
 * Binds the fragment_storage layout to typed fields so callers never look views up by ID
 * themselves. inflate builds the view tree from R.layout.fragment_storage and passes it to bind,
 * which can also be called on a tree inflated elsewhere. bind finds each required child by ID and
 * wraps the four included layouts in their own binding classes. It then hands everything, with the
 * root, to the private constructor, so an instance is fully populated and immutable once returned.
 * A missing child stops binding with a NullPointerException that names the resource.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabStartScan;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, not to a single view.
   */
  @NonNull
  public final Group gLoad;

  /**
   * A nested binding built from the included layout's root, so that layout's children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutStorageBottomBinding inclBottomBtn;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final LayoutStorageRfidBarcodeBinding inclRfidBarcode;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final EpoxyRecyclerView rvStorage;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabStartScan, @NonNull FrameLayout flRoot, @NonNull Group gLoad,
      @NonNull LayoutStorageBottomBinding inclBottomBtn, @NonNull DemoLayoutBinding inclDemo,
      @NonNull LayoutStorageRfidBarcodeBinding inclRfidBarcode, @NonNull View ivLoadBg,
      @NonNull EpoxyRecyclerView rvStorage, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.inclBottomBtn = inclBottomBtn;
    this.inclDemo = inclDemo;
    this.inclRfidBarcode = inclRfidBarcode;
    this.ivLoadBg = ivLoadBg;
    this.rvStorage = rvStorage;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always refused here, so layout parameters are
    // generated from the parent while adding to it is done by hand below.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the ID of
    // the child that was not found. Lookups run in field order, which decides which ID is reported
    // when several are missing.
    missingId: {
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

      id = R.id.inclBottomBtn;
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The included layout's own bind may throw for its own missing children before the lookups
      // below this one run.
      LayoutStorageBottomBinding binding_inclBottomBtn = LayoutStorageBottomBinding.bind(inclBottomBtn);

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.inclRfidBarcode;
      View inclRfidBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inclRfidBarcode == null) {
        break missingId;
      }
      LayoutStorageRfidBarcodeBinding binding_inclRfidBarcode = LayoutStorageRfidBarcodeBinding.bind(inclRfidBarcode);

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.rvStorage;
      EpoxyRecyclerView rvStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvStorage == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentStorageBinding((ConstraintLayout) rootView, fabStartScan, flRoot, gLoad,
          binding_inclBottomBtn, binding_inclDemo, binding_inclRfidBarcode, ivLoadBg, rvStorage,
          sflLoad, binding_toolbar, tvEmpty);
    }
    // Turns the numeric ID into its package:type/entry name, so the error message shows the
    // resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
