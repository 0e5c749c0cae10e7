/*
 * Holds typed references to the views of the fragment_inventory_marking layout, so callers skip
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a root inflated elsewhere. bind looks up each id in a
 * fixed order and wraps the two included layouts in their own binding classes. It then passes
 * everything to the private constructor, which stores each view in a final field. If any id is
 * absent, bind throws with that id's resource name instead of returning a partial binding.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

/**
 * Every field is final and assigned only in the constructor, so a binding stays tied to the view
 * tree it was built from; inflating again yields a new instance with new views.
 */
public final class FragmentInventoryMarkingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearLocation;

  @NonNull
  public final ImageView btnClearMol;

  @NonNull
  public final ImageView btnClearOwner;

  @NonNull
  public final FloatingActionButton fabStartScan;

  /**
   * The Group fields are ConstraintLayout helpers: a Group's visibility is applied to every view
   * it references, so one call shows or hides a whole section.
   */
  @NonNull
  public final Group gBarcodeTitle;

  @NonNull
  public final Group gEmptyPhoto;

  @NonNull
  public final Group gInventoryNumber;

  @NonNull
  public final Group gLoad;

  @NonNull
  public final Group gRfidMarking;

  @NonNull
  public final Group gSerialNumber;

  /**
   * glEnd and glStart are Guidelines, invisible anchors that other views in the layout can be
   * constrained to; they take part in layout but draw nothing.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * A nested DemoLayoutBinding rather than a view: bind wraps the included layout's root, so the
   * included children are reached through this object.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  /**
   * Typed as plain View despite its prefix, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * A ShimmerFrameLayout from the shimmer library, a container that can animate a placeholder
   * while content loads.
   */
  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final ShapeableImageView sivImage;

  /**
   * Another nested binding, built by LayoutToolbarInventoryBinding.bind on the included toolbar
   * root.
   */
  @NonNull
  public final LayoutToolbarInventoryBinding toolbar;

  @NonNull
  public final TextView tvBarcode;

  /**
   * Typed as ImageView although its prefix matches the TextView fields, so setText is not
   * available on it.
   */
  @NonNull
  public final ImageView tvEmpryPhoto;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationEmpty;

  @NonNull
  public final TextView tvMol;

  @NonNull
  public final TextView tvMolEmpty;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerEmpty;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitleBarcode;

  @NonNull
  public final TextView tvTitleInventoryNumber;

  @NonNull
  public final TextView tvTitleMarking;

  @NonNull
  public final TextView tvTitleRfid;

  @NonNull
  public final TextView tvTitleSerialNumber;

  /**
   * The v-prefixed fields are typed only as View; bind checks that each id exists, not which
   * subclass it is.
   */
  @NonNull
  public final View vBarcodeAction;

  @NonNull
  public final View vEmptyPhoto;

  @NonNull
  public final View vInventoryNumberAction;

  @NonNull
  public final View vLineMarking;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vMol;

  @NonNull
  public final View vOwner;

  @NonNull
  public final View vPhoto;

  @NonNull
  public final View vRfidAction;

  @NonNull
  public final View vSerialNumberAction;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentInventoryMarkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearLocation, @NonNull ImageView btnClearMol,
      @NonNull ImageView btnClearOwner, @NonNull FloatingActionButton fabStartScan,
      @NonNull Group gBarcodeTitle, @NonNull Group gEmptyPhoto, @NonNull Group gInventoryNumber,
      @NonNull Group gLoad, @NonNull Group gRfidMarking, @NonNull Group gSerialNumber,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull DemoLayoutBinding inclDemo,
      @NonNull View ivLoadBg, @NonNull ImageView ivPhoto, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull ShapeableImageView sivImage, @NonNull LayoutToolbarInventoryBinding toolbar,
      @NonNull TextView tvBarcode, @NonNull ImageView tvEmpryPhoto,
      @NonNull TextView tvInventoryNumber, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationEmpty, @NonNull TextView tvMol, @NonNull TextView tvMolEmpty,
      @NonNull TextView tvOwner, @NonNull TextView tvOwnerEmpty, @NonNull TextView tvRfid,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTitleBarcode,
      @NonNull TextView tvTitleInventoryNumber, @NonNull TextView tvTitleMarking,
      @NonNull TextView tvTitleRfid, @NonNull TextView tvTitleSerialNumber,
      @NonNull View vBarcodeAction, @NonNull View vEmptyPhoto, @NonNull View vInventoryNumberAction,
      @NonNull View vLineMarking, @NonNull View vLocation, @NonNull View vMol, @NonNull View vOwner,
      @NonNull View vPhoto, @NonNull View vRfidAction, @NonNull View vSerialNumberAction) {
    // Arguments are stored as given. Many parameters share a type, so a swap between this list and
    // the call in bind would still compile and silently point fields at the wrong views.
    this.rootView = rootView;
    this.btnClearLocation = btnClearLocation;
    this.btnClearMol = btnClearMol;
    this.btnClearOwner = btnClearOwner;
    this.fabStartScan = fabStartScan;
    this.gBarcodeTitle = gBarcodeTitle;
    this.gEmptyPhoto = gEmptyPhoto;
    this.gInventoryNumber = gInventoryNumber;
    this.gLoad = gLoad;
    this.gRfidMarking = gRfidMarking;
    this.gSerialNumber = gSerialNumber;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.inclDemo = inclDemo;
    this.ivLoadBg = ivLoadBg;
    this.ivPhoto = ivPhoto;
    this.sflLoad = sflLoad;
    this.sivImage = sivImage;
    this.toolbar = toolbar;
    this.tvBarcode = tvBarcode;
    this.tvEmpryPhoto = tvEmpryPhoto;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvLocation = tvLocation;
    this.tvLocationEmpty = tvLocationEmpty;
    this.tvMol = tvMol;
    this.tvMolEmpty = tvMolEmpty;
    this.tvOwner = tvOwner;
    this.tvOwnerEmpty = tvOwnerEmpty;
    this.tvRfid = tvRfid;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitleBarcode = tvTitleBarcode;
    this.tvTitleInventoryNumber = tvTitleInventoryNumber;
    this.tvTitleMarking = tvTitleMarking;
    this.tvTitleRfid = tvTitleRfid;
    this.tvTitleSerialNumber = tvTitleSerialNumber;
    this.vBarcodeAction = vBarcodeAction;
    this.vEmptyPhoto = vEmptyPhoto;
    this.vInventoryNumberAction = vInventoryNumberAction;
    this.vLineMarking = vLineMarking;
    this.vLocation = vLocation;
    this.vMol = vMol;
    this.vOwner = vOwner;
    this.vPhoto = vPhoto;
    this.vRfidAction = vRfidAction;
    this.vSerialNumberAction = vSerialNumberAction;
  }

  /**
   * Returns the outer ConstraintLayout, the single view that holds the rest of the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root, and
   * the new tree is not attached anywhere.
   */
  @NonNull
  public static FragmentInventoryMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentInventoryMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. With true, LayoutInflater returns the parent instead of
    // the layout root, and bind would search the wrong view. Passing parent still lets the
    // inflater size the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_inventory_marking, parent, false);
    // Attaching is done here by hand, so the inflated root itself, not the parent, is what reaches
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, since bind only searches beneath
    // the root it is given.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example one inflated by a fragment framework
   * rather than through inflate.
   */
  @NonNull
  public static FragmentInventoryMarkingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so it always names the view being searched for. Example: if
      // tvMol is absent, the block is left with id equal to R.id.tvMol and the message names that
      // id; views found earlier are dropped.
      id = R.id.btnClearLocation;
      // findChildViewById returns null when the id is not found. Its generic return type makes the
      // assignment compile without a cast, so a view of a different class under this id fails with
      // ClassCastException here rather than returning null.
      ImageView btnClearLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLocation == null) {
        break missingId;
      }

      id = R.id.btnClearMol;
      ImageView btnClearMol = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMol == null) {
        break missingId;
      }

      id = R.id.btnClearOwner;
      ImageView btnClearOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnClearOwner == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      // Groups and Guidelines are required like every other entry; no view in this layout is
      // treated as optional.
      id = R.id.gBarcodeTitle;
      Group gBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.gEmptyPhoto;
      Group gEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.gInventoryNumber;
      Group gInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (gInventoryNumber == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.gRfidMarking;
      Group gRfidMarking = ViewBindings.findChildViewById(rootView, id);
      if (gRfidMarking == null) {
        break missingId;
      }

      id = R.id.gSerialNumber;
      Group gSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (gSerialNumber == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // The included layout is bound at once, so DemoLayoutBinding.bind may throw its own
      // missing-view error before the remaining ids here are checked.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with inclDemo, a view missing inside the included toolbar layout is reported by
      // LayoutToolbarInventoryBinding.bind, not by this method.
      LayoutToolbarInventoryBinding binding_toolbar = LayoutToolbarInventoryBinding.bind(toolbar);

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      // Looked up as ImageView, matching the field type; a TextView under this id would fail the
      // assignment.
      id = R.id.tvEmpryPhoto;
      ImageView tvEmpryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpryPhoto == null) {
        break missingId;
      }

      id = R.id.tvInventoryNumber;
      TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationEmpty;
      TextView tvLocationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationEmpty == null) {
        break missingId;
      }

      id = R.id.tvMol;
      TextView tvMol = ViewBindings.findChildViewById(rootView, id);
      if (tvMol == null) {
        break missingId;
      }

      id = R.id.tvMolEmpty;
      TextView tvMolEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMolEmpty == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvOwnerEmpty;
      TextView tvOwnerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerEmpty == null) {
        break missingId;
      }

      id = R.id.tvRfid;
      TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvRfid == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleBarcode;
      TextView tvTitleBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarcode == null) {
        break missingId;
      }

      id = R.id.tvTitleInventoryNumber;
      TextView tvTitleInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleMarking;
      TextView tvTitleMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMarking == null) {
        break missingId;
      }

      id = R.id.tvTitleRfid;
      TextView tvTitleRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRfid == null) {
        break missingId;
      }

      id = R.id.tvTitleSerialNumber;
      TextView tvTitleSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSerialNumber == null) {
        break missingId;
      }

      id = R.id.vBarcodeAction;
      View vBarcodeAction = ViewBindings.findChildViewById(rootView, id);
      if (vBarcodeAction == null) {
        break missingId;
      }

      id = R.id.vEmptyPhoto;
      View vEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.vInventoryNumberAction;
      View vInventoryNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (vInventoryNumberAction == null) {
        break missingId;
      }

      id = R.id.vLineMarking;
      View vLineMarking = ViewBindings.findChildViewById(rootView, id);
      if (vLineMarking == null) {
        break missingId;
      }

      id = R.id.vLocation;
      View vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = R.id.vMol;
      View vMol = ViewBindings.findChildViewById(rootView, id);
      if (vMol == null) {
        break missingId;
      }

      id = R.id.vOwner;
      View vOwner = ViewBindings.findChildViewById(rootView, id);
      if (vOwner == null) {
        break missingId;
      }

      id = R.id.vPhoto;
      View vPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vPhoto == null) {
        break missingId;
      }

      id = R.id.vRfidAction;
      View vRfidAction = ViewBindings.findChildViewById(rootView, id);
      if (vRfidAction == null) {
        break missingId;
      }

      id = R.id.vSerialNumberAction;
      View vSerialNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (vSerialNumberAction == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here even after all ids
      // were found.
      return new FragmentInventoryMarkingBinding((ConstraintLayout) rootView, btnClearLocation,
          btnClearMol, btnClearOwner, fabStartScan, gBarcodeTitle, gEmptyPhoto, gInventoryNumber,
          gLoad, gRfidMarking, gSerialNumber, glEnd, glStart, binding_inclDemo, ivLoadBg, ivPhoto,
          sflLoad, sivImage, binding_toolbar, tvBarcode, tvEmpryPhoto, tvInventoryNumber,
          tvLocation, tvLocationEmpty, tvMol, tvMolEmpty, tvOwner, tvOwnerEmpty, tvRfid,
          tvSerialNumber, tvTitleBarcode, tvTitleInventoryNumber, tvTitleMarking, tvTitleRfid,
          tvTitleSerialNumber, vBarcodeAction, vEmptyPhoto, vInventoryNumberAction, vLineMarking,
          vLocation, vMol, vOwner, vPhoto, vRfidAction, vSerialNumberAction);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never need a null check on
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
