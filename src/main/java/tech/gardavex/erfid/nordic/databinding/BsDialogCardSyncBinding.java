/*
 * Keeps typed references to every view of the bs_dialog_card_sync layout so callers can fill it
 * without repeated id lookups. Both inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required id in a fixed order and either builds the
 * binding or throws an exception naming the first absent id. The layout has ten ConstraintLayout
 * Groups, each with value, caption and plain views for a row such as barcode, comment, location or
 * status, plus a search button and a status image. Every field is final and set once in the
 * private constructor, so a binding never changes which views it refers to.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogCardSyncBinding implements ViewBinding {
  /**
   * The outer LinearLayout that bind received and getRoot returns. Despite the trailing underscore
   * it is the top of the tree, while the public rootView field is a ConstraintLayout nested inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * One of the ten g-prefixed Groups. Setting a Group's visibility applies it to the views the
   * layout lists for that Group, so one call can show or hide them together.
   */
  @NonNull
  public final Group gBarcode;

  @NonNull
  public final Group gComment;

  @NonNull
  public final Group gInventoryNumber;

  @NonNull
  public final Group gLocation;

  @NonNull
  public final Group gMol;

  @NonNull
  public final Group gOwner;

  @NonNull
  public final Group gRfid;

  @NonNull
  public final Group gSerialNumber;

  @NonNull
  public final Group gStatus;

  @NonNull
  public final Group gTitle;

  /**
   * glEnd and glStart are ConstraintLayout Guidelines: other views are positioned against them,
   * but they draw nothing.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * The same object as rootView_, obtained in bind by casting the root view, so the outer
   * LinearLayout is reachable both here and through getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Found by the id R.id.rootView among the root's descendants. It is a ConstraintLayout under the
   * LinearLayout root, not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivStatus;

  /**
   * Each row's caption view is named either tvXTitle or tvTitleX. Barcode, comment, location, mol,
   * owner and rfid use tvXTitle; inventory number, serial number, status and title use tvTitleX.
   */
  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvBarcodeTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMol;

  @NonNull
  public final TextView tvMolTitle;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRfidTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInventoryNumber;

  @NonNull
  public final TextView tvTitleSerialNumber;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * The v-prefixed fields are typed only as View, so widget-specific methods need a cast by the
   * caller.
   */
  @NonNull
  public final View vBarcode;

  @NonNull
  public final View vComment;

  @NonNull
  public final View vInventoryNumber;

  @NonNull
  public final View vLocation;

  @NonNull
  public final View vMol;

  @NonNull
  public final View vOwner;

  @NonNull
  public final View vRfid;

  @NonNull
  public final View vSerialNumber;

  @NonNull
  public final View vStatus;

  @NonNull
  public final View vTitle;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is null once
   * construction completes.
   */
  private BsDialogCardSyncBinding(@NonNull LinearLayout rootView_, @NonNull MaterialButton btnSearch,
      @NonNull Group gBarcode, @NonNull Group gComment, @NonNull Group gInventoryNumber,
      @NonNull Group gLocation, @NonNull Group gMol, @NonNull Group gOwner, @NonNull Group gRfid,
      @NonNull Group gSerialNumber, @NonNull Group gStatus, @NonNull Group gTitle,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivStatus,
      @NonNull TextView tvBarcode, @NonNull TextView tvBarcodeTitle, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvInventoryNumber,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationTitle, @NonNull TextView tvMol,
      @NonNull TextView tvMolTitle, @NonNull TextView tvOwner, @NonNull TextView tvOwnerTitle,
      @NonNull TextView tvRfid, @NonNull TextView tvRfidTitle, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInventoryNumber, @NonNull TextView tvTitleSerialNumber,
      @NonNull TextView tvTitleStatus, @NonNull TextView tvTitleTitle, @NonNull View vBarcode,
      @NonNull View vComment, @NonNull View vInventoryNumber, @NonNull View vLocation,
      @NonNull View vMol, @NonNull View vOwner, @NonNull View vRfid, @NonNull View vSerialNumber,
      @NonNull View vStatus, @NonNull View vTitle) {
    this.rootView_ = rootView_;
    this.btnSearch = btnSearch;
    this.gBarcode = gBarcode;
    this.gComment = gComment;
    this.gInventoryNumber = gInventoryNumber;
    this.gLocation = gLocation;
    this.gMol = gMol;
    this.gOwner = gOwner;
    this.gRfid = gRfid;
    this.gSerialNumber = gSerialNumber;
    this.gStatus = gStatus;
    this.gTitle = gTitle;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.sivStatus = sivStatus;
    this.tvBarcode = tvBarcode;
    this.tvBarcodeTitle = tvBarcodeTitle;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMol = tvMol;
    this.tvMolTitle = tvMolTitle;
    this.tvOwner = tvOwner;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvRfid = tvRfid;
    this.tvRfidTitle = tvRfidTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleInventoryNumber = tvTitleInventoryNumber;
    this.tvTitleSerialNumber = tvTitleSerialNumber;
    this.tvTitleStatus = tvTitleStatus;
    this.tvTitleTitle = tvTitleTitle;
    this.vBarcode = vBarcode;
    this.vComment = vComment;
    this.vInventoryNumber = vInventoryNumber;
    this.vLocation = vLocation;
    this.vMol = vMol;
    this.vOwner = vOwner;
    this.vRfid = vRfid;
    this.vSerialNumber = vSerialNumber;
    this.vStatus = vStatus;
    this.vTitle = vTitle;
  }

  /**
   * Returns the outer LinearLayout, which is the view to attach to a window or parent; the nested
   * ConstraintLayout is the separate rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element have no parent to
   * build LayoutParams from, and the root is left unattached.
   */
  @NonNull
  public static BsDialogCardSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogCardSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the inflated root rather than the parent. A non-null
    // parent still supplies LayoutParams for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bs_dialog_card_sync, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. The root must be a LinearLayout and must contain all 45 ids
   * looked up below, from btnSearch to vTitle.
   */
  @NonNull
  public static BsDialogCardSyncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the failed
    // view's id. If both tvOwner and vMol were absent, tvOwner is reported because it is checked
    // first.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById returns null when no descendant has the id. The generic result is
      // assigned to the declared type, so a view of another class under this id fails with
      // ClassCastException at this assignment.
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.gBarcode;
      Group gBarcode = ViewBindings.findChildViewById(rootView, id);
      if (gBarcode == null) {
        break missingId;
      }

      id = R.id.gComment;
      Group gComment = ViewBindings.findChildViewById(rootView, id);
      if (gComment == null) {
        break missingId;
      }

      id = R.id.gInventoryNumber;
      Group gInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (gInventoryNumber == null) {
        break missingId;
      }

      id = R.id.gLocation;
      Group gLocation = ViewBindings.findChildViewById(rootView, id);
      if (gLocation == null) {
        break missingId;
      }

      id = R.id.gMol;
      Group gMol = ViewBindings.findChildViewById(rootView, id);
      if (gMol == null) {
        break missingId;
      }

      id = R.id.gOwner;
      Group gOwner = ViewBindings.findChildViewById(rootView, id);
      if (gOwner == null) {
        break missingId;
      }

      id = R.id.gRfid;
      Group gRfid = ViewBindings.findChildViewById(rootView, id);
      if (gRfid == null) {
        break missingId;
      }

      id = R.id.gSerialNumber;
      Group gSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (gSerialNumber == null) {
        break missingId;
      }

      id = R.id.gStatus;
      Group gStatus = ViewBindings.findChildViewById(rootView, id);
      if (gStatus == null) {
        break missingId;
      }

      id = R.id.gTitle;
      Group gTitle = ViewBindings.findChildViewById(rootView, id);
      if (gTitle == null) {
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

      // The cast runs after thirteen successful lookups and before the rootView lookup. A root
      // that is not a LinearLayout therefore fails here with ClassCastException rather than with
      // the missing-id message.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The local rootView_ here holds the child ConstraintLayout, while the constructor's
      // parameter of the same name receives the cast LinearLayout root.
      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sivStatus;
      ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivStatus == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvBarcodeTitle;
      TextView tvBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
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

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvMol;
      TextView tvMol = ViewBindings.findChildViewById(rootView, id);
      if (tvMol == null) {
        break missingId;
      }

      id = R.id.tvMolTitle;
      TextView tvMolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMolTitle == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvOwnerTitle;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tvRfid;
      TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvRfid == null) {
        break missingId;
      }

      id = R.id.tvRfidTitle;
      TextView tvRfidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleInventoryNumber;
      TextView tvTitleInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleSerialNumber;
      TextView tvTitleSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleTitle;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      id = R.id.vBarcode;
      View vBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBarcode == null) {
        break missingId;
      }

      id = R.id.vComment;
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.vInventoryNumber;
      View vInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (vInventoryNumber == null) {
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

      id = R.id.vRfid;
      View vRfid = ViewBindings.findChildViewById(rootView, id);
      if (vRfid == null) {
        break missingId;
      }

      id = R.id.vSerialNumber;
      View vSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (vSerialNumber == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTitle;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, giving the same object as llRoot. Arguments
      // must follow the constructor's parameter order exactly, because many share a type and a
      // swap would still compile.
      return new BsDialogCardSyncBinding((LinearLayout) rootView, btnSearch, gBarcode, gComment,
          gInventoryNumber, gLocation, gMol, gOwner, gRfid, gSerialNumber, gStatus, gTitle, glEnd,
          glStart, llRoot, rootView_, sivStatus, tvBarcode, tvBarcodeTitle, tvComment, tvCommentTitle,
          tvInventoryNumber, tvLocation, tvLocationTitle, tvMol, tvMolTitle, tvOwner, tvOwnerTitle,
          tvRfid, tvRfidTitle, tvSerialNumber, tvStatus, tvTitle, tvTitleInventoryNumber,
          tvTitleSerialNumber, tvTitleStatus, tvTitleTitle, vBarcode, vComment, vInventoryNumber,
          vLocation, vMol, vOwner, vRfid, vSerialNumber, vStatus, vTitle);
    }
    // Reached only through a break. getResourceName turns the saved id into a name of the form
    // package:id/entry, ending in id/tvMol when tvMol was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers get a
    // NullPointerException naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
