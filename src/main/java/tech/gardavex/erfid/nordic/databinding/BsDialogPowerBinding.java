/*
 * Holds typed references to the views of the bs_dialog_power layout. These are two included
 * layouts wrapped in their own bindings (iRssiRange and iScale), the minus and plus icons with the
 * views vMinus and vPlus, a text view and vTopView. Both inflate overloads inflate the layout and
 * pass it to bind. bind looks up each child by id and throws naming the first absent one.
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

public final class BsDialogPowerBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, and no other field refers to it, so getRoot is the only way to
   * reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding over the included view with id R.id.iRssiRange, exposed as LayoutRssiScaleBinding
   * rather than a plain View.
   */
  @NonNull
  public final LayoutRssiScaleBinding iRssiRange;

  @NonNull
  public final LayoutReadScaleBinding iScale;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View vMinus;

  @NonNull
  public final View vPlus;

  @NonNull
  public final View vTopView;

  private BsDialogPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRssiScaleBinding iRssiRange, @NonNull LayoutReadScaleBinding iScale,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView textView,
      @NonNull View vMinus, @NonNull View vPlus, @NonNull View vTopView) {
    this.rootView = rootView;
    this.iRssiRange = iRssiRange;
    this.iScale = iScale;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.textView = textView;
    this.vMinus = vMinus;
    this.vPlus = vPlus;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; attaching is done only by the
    // addView below.
    View root = inflater.inflate(R.layout.bs_dialog_power, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogPowerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it holds the id of the missing
    // view.
    int id;
    missingId: {
      id = R.id.iRssiRange;
      // An include root is found as a plain View and wrapped just after, so the wrapping bind runs
      // only when the include is present.
      View iRssiRange = ViewBindings.findChildViewById(rootView, id);
      if (iRssiRange == null) {
        break missingId;
      }
      LayoutRssiScaleBinding binding_iRssiRange = LayoutRssiScaleBinding.bind(iRssiRange);

      id = R.id.iScale;
      View iScale = ViewBindings.findChildViewById(rootView, id);
      if (iScale == null) {
        break missingId;
      }
      LayoutReadScaleBinding binding_iScale = LayoutReadScaleBinding.bind(iScale);

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vMinus;
      View vMinus = ViewBindings.findChildViewById(rootView, id);
      if (vMinus == null) {
        break missingId;
      }

      id = R.id.vPlus;
      View vPlus = ViewBindings.findChildViewById(rootView, id);
      if (vPlus == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BsDialogPowerBinding((ConstraintLayout) rootView, binding_iRssiRange, binding_iScale,
          ivMinus, ivPlus, textView, vMinus, vPlus, vTopView);
    }
    // getResourceName maps the int id to a full name such as package:id/vPlus for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
