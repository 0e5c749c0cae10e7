/*
 * Holds typed references to the views of R.layout.layout_toolbar_inventory, so callers need no id
 * lookups of their own. Both inflate overloads load the layout, optionally add it to a parent, and
 * pass the root to bind. bind looks up sixteen child views in a fixed order. It builds the binding
 * only when all of them are present; otherwise it throws and names the first missing id. Every
 * field is final and is set once by the private constructor, so a binding never exists with a view
 * absent.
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

@SuppressWarnings("ALL")
public final class LayoutToolbarInventoryBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references as declared in
   * the layout.
   */
  @NonNull
  public final Barrier bEnd;

  /**
   * Each g* field is a ConstraintLayout Group: changing a Group's visibility changes it for every
   * view that Group references, so one call shows or hides a whole button at once.
   */
  @NonNull
  public final Group gBarcode;

  @NonNull
  public final Group gPower;

  @NonNull
  public final Group gRfid;

  @NonNull
  public final Group gSave;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The v* fields are typed only as View, so callers get no widget-specific methods on them
   * without a cast.
   */
  @NonNull
  public final View vBarcode;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vPower;

  @NonNull
  public final View vRfid;

  @NonNull
  public final View vSave;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen lookups
   * succeeded; the constructor itself checks nothing and only stores references.
   */
  private LayoutToolbarInventoryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bEnd,
      @NonNull Group gBarcode, @NonNull Group gPower, @NonNull Group gRfid,
      @NonNull Group gSave, @NonNull ImageView ivBarcode, @NonNull ImageView ivClose,
      @NonNull ImageView ivPower, @NonNull ImageView ivRfid, @NonNull ImageView ivSave,
      @NonNull TextView tvTitle, @NonNull View vBarcode, @NonNull View vClose,
      @NonNull View vPower, @NonNull View vRfid, @NonNull View vSave) {
    this.rootView = rootView;
    this.bEnd = bEnd;
    this.gBarcode = gBarcode;
    this.gPower = gPower;
    this.gRfid = gRfid;
    this.gSave = gSave;
    this.ivBarcode = ivBarcode;
    this.ivClose = ivClose;
    this.ivPower = ivPower;
    this.ivRfid = ivRfid;
    this.ivSave = ivSave;
    this.tvTitle = tvTitle;
    this.vBarcode = vBarcode;
    this.vClose = vClose;
    this.vPower = vPower;
    this.vRfid = vRfid;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root element's own layout_ attributes, because
    // there is no container to build layout params from. The container that later receives
    // getRoot() applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot stays false and attaching is done by hand below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.layout_toolbar_inventory, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, the call fails here with a
      // NullPointerException, so passing true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarInventoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides the reported id when several views are
      // missing. For example, with both gPower and vSave absent, the exception names gPower,
      // because its check comes first.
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

      id = R.id.gPower;
      Group gPower = ViewBindings.findChildViewById(rootView, id);
      if (gPower == null) {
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

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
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

      id = R.id.vBarcode;
      View vBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBarcode == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all sixteen children were found.
      return new LayoutToolbarInventoryBinding((ConstraintLayout) rootView, bEnd, gBarcode, gPower,
          gRfid, gSave, ivBarcode, ivClose, ivPower, ivRfid, ivSave, tvTitle, vBarcode, vClose,
          vPower, vRfid, vSave);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
