/*
 * Binds the layout_toolbar layout, whose action controls come in parallel sets. Barcode, clear,
 * power, power settings, RFID and save each have a Group, an ImageView and a View, while close has
 * only an ImageView and a View; a Barrier, bEnd, and the title TextView complete the set. inflate
 * creates the tree and passes it to bind, which resolves all twenty-two children by ID in the
 * order the fields are declared. It constructs the holder only when each child was found, and
 * otherwise throws naming the first missing ID.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bEnd;

  @NonNull
  public final Group gBarcode;

  @NonNull
  public final Group gClear;

  @NonNull
  public final Group gPower;

  @NonNull
  public final Group gPowerSettings;

  @NonNull
  public final Group gRfid;

  @NonNull
  public final Group gSave;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivPowerSettings;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBarcode;

  @NonNull
  public final View vClear;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vPower;

  @NonNull
  public final View vPowerSettings;

  @NonNull
  public final View vRfid;

  @NonNull
  public final View vSave;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, so
   * swapping a pair such as ivPower and ivPowerSettings would still compile but wire each field to
   * the other view.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bEnd,
      @NonNull Group gBarcode, @NonNull Group gClear, @NonNull Group gPower,
      @NonNull Group gPowerSettings, @NonNull Group gRfid, @NonNull Group gSave,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivPower, @NonNull ImageView ivPowerSettings, @NonNull ImageView ivRfid,
      @NonNull ImageView ivSave, @NonNull TextView tvTitle, @NonNull View vBarcode,
      @NonNull View vClear, @NonNull View vClose, @NonNull View vPower,
      @NonNull View vPowerSettings, @NonNull View vRfid, @NonNull View vSave) {
    this.rootView = rootView;
    this.bEnd = bEnd;
    this.gBarcode = gBarcode;
    this.gClear = gClear;
    this.gPower = gPower;
    this.gPowerSettings = gPowerSettings;
    this.gRfid = gRfid;
    this.gSave = gSave;
    this.ivBarcode = ivBarcode;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivPower = ivPower;
    this.ivPowerSettings = ivPowerSettings;
    this.ivRfid = ivRfid;
    this.ivSave = ivSave;
    this.tvTitle = tvTitle;
    this.vBarcode = vBarcode;
    this.vClear = vClear;
    this.vClose = vClose;
    this.vPower = vPower;
    this.vPowerSettings = vPowerSettings;
    this.vRfid = vRfid;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must add the root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the toolbar's own root; a given parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the first ID that was not
    // found. Example: if bEnd and all six Groups exist but ivBarcode does not, id is
    // R.id.ivBarcode and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.bEnd;
      Barrier bEnd = ViewBindings.findChildViewById(rootView, id);
      if (bEnd == null) {
        break missingId;
      }

      id = R.id.gBarcode;
      Group gBarcode = ViewBindings.findChildViewById(rootView, id);
      if (gBarcode == null) {
        break missingId;
      }

      id = R.id.gClear;
      Group gClear = ViewBindings.findChildViewById(rootView, id);
      if (gClear == null) {
        break missingId;
      }

      id = R.id.gPower;
      Group gPower = ViewBindings.findChildViewById(rootView, id);
      if (gPower == null) {
        break missingId;
      }

      id = R.id.gPowerSettings;
      Group gPowerSettings = ViewBindings.findChildViewById(rootView, id);
      if (gPowerSettings == null) {
        break missingId;
      }

      id = R.id.gRfid;
      Group gRfid = ViewBindings.findChildViewById(rootView, id);
      if (gRfid == null) {
        break missingId;
      }

      id = R.id.gSave;
      Group gSave = ViewBindings.findChildViewById(rootView, id);
      if (gSave == null) {
        break missingId;
      }

      // The Groups are checked before the ImageViews, so a layout missing both a Group and an
      // ImageView reports only the Group.
      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.ivPowerSettings;
      ImageView ivPowerSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSettings == null) {
        break missingId;
      }

      id = R.id.ivRfid;
      ImageView ivRfid = ViewBindings.findChildViewById(rootView, id);
      if (ivRfid == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The plain Views come last, so a missing one is reported only when all earlier children,
      // including tvTitle, were found.
      id = R.id.vBarcode;
      View vBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBarcode == null) {
        break missingId;
      }

      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vPower;
      View vPower = ViewBindings.findChildViewById(rootView, id);
      if (vPower == null) {
        break missingId;
      }

      id = R.id.vPowerSettings;
      View vPowerSettings = ViewBindings.findChildViewById(rootView, id);
      if (vPowerSettings == null) {
        break missingId;
      }

      id = R.id.vRfid;
      View vRfid = ViewBindings.findChildViewById(rootView, id);
      if (vRfid == null) {
        break missingId;
      }

      id = R.id.vSave;
      View vSave = ViewBindings.findChildViewById(rootView, id);
      if (vSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after all twenty-two lookups succeed.
      return new LayoutToolbarBinding((ConstraintLayout) rootView, bEnd, gBarcode, gClear, gPower,
          gPowerSettings, gRfid, gSave, ivBarcode, ivClear, ivClose, ivPower, ivPowerSettings,
          ivRfid, ivSave, tvTitle, vBarcode, vClear, vClose, vPower, vPowerSettings, vRfid, vSave);
    }
    // Reached only by a break; resolves the stored numeric ID to its resource name so the message
    // identifies the missing toolbar view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps any binding that is returned fully populated, so callers need no null checks
    // on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
