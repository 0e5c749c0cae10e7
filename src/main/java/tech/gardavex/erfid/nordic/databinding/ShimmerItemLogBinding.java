/*
 * Binds the shimmer_item_log layout to typed, final references: a ConstraintLayout root, two
 * ImageViews (ivError and ivOpen) and four plain Views including icon. Both inflate overloads end
 * in bind, which looks each id up in a fixed order and only then calls the private constructor.
 * ShimmerLogBinding binds its shOne child through this class, so the same ids must exist inside
 * that child.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ShimmerItemLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  /**
   * Typed as ImageView, unlike the plain-View fields, so ImageView methods can be called on it
   * without a cast.
   */
  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText48;

  @NonNull
  public final View topText49;

  private ShimmerItemLogBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull ImageView ivError, @NonNull ImageView ivOpen, @NonNull View topText,
      @NonNull View topText48, @NonNull View topText49) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivError = ivError;
    this.ivOpen = ivOpen;
    this.topText = topText;
    this.topText48 = topText48;
    this.topText49 = topText49;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root; parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.shimmer_item_log, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivError;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class under this id throws ClassCastException here.
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.topText48;
      View topText48 = ViewBindings.findChildViewById(rootView, id);
      if (topText48 == null) {
        break missingId;
      }

      id = R.id.topText49;
      View topText49 = ViewBindings.findChildViewById(rootView, id);
      if (topText49 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ShimmerItemLogBinding((ConstraintLayout) rootView, icon, ivError, ivOpen, topText,
          topText48, topText49);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
