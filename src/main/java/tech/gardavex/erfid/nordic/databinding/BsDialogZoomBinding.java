/*
 * Binds the view tree of R.layout.bs_dialog_zoom: a LinearLayout root holding a ConstraintLayout
 * with id rootView and a BigImageView with id ivBigPreview. inflate builds the layout and passes
 * it to bind, which checks both ids and builds the object only if both exist.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogZoomBinding implements ViewBinding {
  /**
   * The actual root returned by getRoot(); the public rootView field holds the inner
   * ConstraintLayout instead.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final BigImageView ivBigPreview;

  /**
   * Same object as the root, set by a cast in bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout rootView;

  private BsDialogZoomBinding(@NonNull LinearLayout rootView_, @NonNull BigImageView ivBigPreview,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivBigPreview = ivBigPreview;
    this.llRoot = llRoot;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BsDialogZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes layout params here; addView does the attaching, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.bs_dialog_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogZoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // ivBigPreview is checked before rootView, so if both are missing the message names
    // ivBigPreview.
    missingId: {
      id = R.id.ivBigPreview;
      BigImageView ivBigPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPreview == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new BsDialogZoomBinding((LinearLayout) rootView, ivBigPreview, llRoot, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
