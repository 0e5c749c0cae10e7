/*
 * Wraps the view tree of R.layout.bs_dialog_search, whose root is a LinearLayout, and holds typed
 * references to its button, three included scale layouts, the ivMinus/ivPlus ImageViews, the
 * vMinus/vPlus Views, two titles and an inner ConstraintLayout. An instance can only come from
 * inflate or bind. inflate builds the tree and passes it to bind. bind resolves every required
 * child by id and calls the private constructor only when all of them are found. The references
 * are set once at bind time and are never refreshed.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogSearchBinding implements ViewBinding {
  /**
   * Backing field for getRoot and the inflated root itself, unlike the public rootView field,
   * which is a nested ConstraintLayout found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * Holds the binding that LayoutRssiScaleBinding.bind builds for the view with id iRssiRange, not
   * the raw included view.
   */
  @NonNull
  public final LayoutRssiScaleBinding iRssiRange;

  @NonNull
  public final LayoutReadScaleBinding iScale;

  @NonNull
  public final LayoutReadScaleSmallBinding iScalePower;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Same object as getRoot(), because bind fills it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A child ConstraintLayout with id rootView, not the root of this binding; use getRoot() for the
   * top-level LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMinus;

  @NonNull
  public final View vPlus;

  private BsDialogSearchBinding(@NonNull LinearLayout rootView_, @NonNull MaterialButton btnSearch,
      @NonNull LayoutRssiScaleBinding iRssiRange, @NonNull LayoutReadScaleBinding iScale,
      @NonNull LayoutReadScaleSmallBinding iScalePower, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llRoot, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPowerTitle, @NonNull TextView tvTitle, @NonNull View vMinus,
      @NonNull View vPlus) {
    this.rootView_ = rootView_;
    this.btnSearch = btnSearch;
    this.iRssiRange = iRssiRange;
    this.iScale = iScale;
    this.iScalePower = iScalePower;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.tvPowerTitle = tvPowerTitle;
    this.tvTitle = tvTitle;
    this.vMinus = vMinus;
    this.vPlus = vPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BsDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; attaching is done
    // separately below, so the root stays detached when attachToParent is false.
    View root = inflater.inflate(R.layout.bs_dialog_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // the exception names the earliest one; for example, with btnSearch present and iRssiRange
    // absent, the message carries iRssiRange's resource name.
    missingId: {
      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iRssiRange;
      View iRssiRange = ViewBindings.findChildViewById(rootView, id);
      if (iRssiRange == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so anything LayoutRssiScaleBinding.bind
      // throws surfaces before the remaining ids are checked.
      LayoutRssiScaleBinding binding_iRssiRange = LayoutRssiScaleBinding.bind(iRssiRange);

      id = R.id.iScale;
      View iScale = ViewBindings.findChildViewById(rootView, id);
      if (iScale == null) {
        break missingId;
      }
      LayoutReadScaleBinding binding_iScale = LayoutReadScaleBinding.bind(iScale);

      id = R.id.iScalePower;
      View iScalePower = ViewBindings.findChildViewById(rootView, id);
      if (iScalePower == null) {
        break missingId;
      }
      LayoutReadScaleSmallBinding binding_iScalePower = LayoutReadScaleSmallBinding.bind(iScalePower);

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

      // Cast rather than lookup: a root that is not a LinearLayout throws ClassCastException here,
      // not the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rootView;
      // This local is named rootView_ but holds the inner ConstraintLayout and becomes the public
      // rootView field, while the root passed in goes to the private rootView_ field, so the names
      // are swapped between here and the constructor.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvPowerTitle;
      TextView tvPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new BsDialogSearchBinding((LinearLayout) rootView, btnSearch, binding_iRssiRange,
          binding_iScale, binding_iScalePower, ivMinus, ivPlus, llRoot, rootView_, tvPowerTitle,
          tvTitle, vMinus, vPlus);
    }
    // getResourceName returns the full "package:type/entry" form, ending in :id/tvTitle for that
    // view, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
