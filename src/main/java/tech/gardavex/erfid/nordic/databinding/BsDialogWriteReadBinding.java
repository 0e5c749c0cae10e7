/*
 * Binds the view tree of R.layout.bs_dialog_write_read, whose root is a ConstraintLayout, and
 * exposes paired read and write controls. These are an included read-scale binding and an included
 * write-scale binding, minus and plus ImageViews and Views for each side, three titles and
 * vTopView. inflate builds the layout and sends the tree to bind. bind looks up all fourteen
 * required ids in a fixed order, wraps the two includes in their own bindings and only then calls
 * the private constructor. A missing id stops the lookup and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogWriteReadBinding implements ViewBinding {
  /**
   * The inflated root; no other field refers to it, so getRoot() is the only handle on the
   * top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object that LayoutReadScaleBinding.bind creates for the include with id iScaleRead,
   * not the raw included view.
   */
  @NonNull
  public final LayoutReadScaleBinding iScaleRead;

  /**
   * Binding object that LayoutWriteScaleBinding.bind creates for the include with id iScaleWrite,
   * a different binding class from the read side.
   */
  @NonNull
  public final LayoutWriteScaleBinding iScaleWrite;

  /**
   * Read and write each have their own minus and plus controls, so the four ImageView fields and
   * the four View fields come from eight distinct ids.
   */
  @NonNull
  public final ImageView ivMinusRead;

  @NonNull
  public final ImageView ivMinusWrite;

  @NonNull
  public final ImageView ivPlusRead;

  @NonNull
  public final ImageView ivPlusWrite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRead;

  @NonNull
  public final TextView tvTitleWrite;

  @NonNull
  public final View vMinusRead;

  @NonNull
  public final View vMinusWrite;

  @NonNull
  public final View vPlusRead;

  @NonNull
  public final View vPlusWrite;

  @NonNull
  public final View vTopView;

  private BsDialogWriteReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReadScaleBinding iScaleRead, @NonNull LayoutWriteScaleBinding iScaleWrite,
      @NonNull ImageView ivMinusRead, @NonNull ImageView ivMinusWrite,
      @NonNull ImageView ivPlusRead, @NonNull ImageView ivPlusWrite, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRead, @NonNull TextView tvTitleWrite, @NonNull View vMinusRead,
      @NonNull View vMinusWrite, @NonNull View vPlusRead, @NonNull View vPlusWrite,
      @NonNull View vTopView) {
    this.rootView = rootView;
    this.iScaleRead = iScaleRead;
    this.iScaleWrite = iScaleWrite;
    this.ivMinusRead = ivMinusRead;
    this.ivMinusWrite = ivMinusWrite;
    this.ivPlusRead = ivPlusRead;
    this.ivPlusWrite = ivPlusWrite;
    this.tvTitle = tvTitle;
    this.tvTitleRead = tvTitleRead;
    this.tvTitleWrite = tvTitleWrite;
    this.vMinusRead = vMinusRead;
    this.vMinusWrite = vMinusWrite;
    this.vPlusRead = vPlusRead;
    this.vPlusWrite = vPlusWrite;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogWriteReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogWriteReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout params; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog_write_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogWriteReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at a break it holds exactly the view that failed; for
    // example, with both includes and ivMinusRead present but ivMinusWrite missing, the exception
    // names ivMinusWrite and no later id is tried.
    missingId: {
      id = R.id.iScaleRead;
      View iScaleRead = ViewBindings.findChildViewById(rootView, id);
      if (iScaleRead == null) {
        break missingId;
      }
      // The include is bound immediately, so any exception from LayoutReadScaleBinding.bind is
      // raised before iScaleWrite is looked up.
      LayoutReadScaleBinding binding_iScaleRead = LayoutReadScaleBinding.bind(iScaleRead);

      id = R.id.iScaleWrite;
      View iScaleWrite = ViewBindings.findChildViewById(rootView, id);
      if (iScaleWrite == null) {
        break missingId;
      }
      // Likewise, a failure inside LayoutWriteScaleBinding.bind stops the process before any
      // ImageView lookup.
      LayoutWriteScaleBinding binding_iScaleWrite = LayoutWriteScaleBinding.bind(iScaleWrite);

      id = R.id.ivMinusRead;
      ImageView ivMinusRead = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusRead == null) {
        break missingId;
      }

      id = R.id.ivMinusWrite;
      ImageView ivMinusWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusWrite == null) {
        break missingId;
      }

      id = R.id.ivPlusRead;
      ImageView ivPlusRead = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusRead == null) {
        break missingId;
      }

      id = R.id.ivPlusWrite;
      ImageView ivPlusWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusWrite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRead;
      TextView tvTitleRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRead == null) {
        break missingId;
      }

      id = R.id.tvTitleWrite;
      TextView tvTitleWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWrite == null) {
        break missingId;
      }

      id = R.id.vMinusRead;
      View vMinusRead = ViewBindings.findChildViewById(rootView, id);
      if (vMinusRead == null) {
        break missingId;
      }

      id = R.id.vMinusWrite;
      View vMinusWrite = ViewBindings.findChildViewById(rootView, id);
      if (vMinusWrite == null) {
        break missingId;
      }

      id = R.id.vPlusRead;
      View vPlusRead = ViewBindings.findChildViewById(rootView, id);
      if (vPlusRead == null) {
        break missingId;
      }

      id = R.id.vPlusWrite;
      View vPlusWrite = ViewBindings.findChildViewById(rootView, id);
      if (vPlusWrite == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after every lookup has passed; a root other than
      // a ConstraintLayout throws ClassCastException here.
      return new BsDialogWriteReadBinding((ConstraintLayout) rootView, binding_iScaleRead,
          binding_iScaleWrite, ivMinusRead, ivMinusWrite, ivPlusRead, ivPlusWrite, tvTitle,
          tvTitleRead, tvTitleWrite, vMinusRead, vMinusWrite, vPlusRead, vPlusWrite, vTopView);
    }
    // getResourceName gives the "package:type/entry" form, for example one ending in :id/vTopView,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
