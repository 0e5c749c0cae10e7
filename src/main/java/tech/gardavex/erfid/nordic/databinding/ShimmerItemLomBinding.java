/*
 * Gives typed, final references to the shimmer_item_lom layout: a ConstraintLayout root, one
 * ImageView and three plain Views. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and hand it to bind. bind checks the four child ids in order before
 * calling the private constructor.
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

public final class ShimmerItemLomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText48;

  private ShimmerItemLomBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull ImageView imageView, @NonNull View topText, @NonNull View topText48) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageView = imageView;
    this.topText = topText;
    this.topText48 = topText48;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemLomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemLomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.shimmer_item_lom, parent, false);
    // When attachToParent is true, addView needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemLomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // On a failed lookup, break leaves id holding that id: if icon is found but imageView is not,
    // the message names R.id.imageView.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts to ImageView, so a view of another class with this id throws
      // ClassCastException.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new ShimmerItemLomBinding((ConstraintLayout) rootView, icon, imageView, topText,
          topText48);
    }
    // Converts the failing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
