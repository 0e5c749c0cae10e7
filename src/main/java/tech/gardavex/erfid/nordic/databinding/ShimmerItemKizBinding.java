/*
 * Gives typed, final references to the shimmer_item_kiz layout: a ConstraintLayout root, an icon
 * view and five topText views. Each inflate overload runs inflater.inflate and then bind, and only
 * bind calls the private constructor, so an instance exists only once all six child ids are found.
 * ShimmerKizBinding also calls this bind on its shOne child, so these ids must exist there too.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ShimmerItemKizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText3;

  @NonNull
  public final View topText38;

  @NonNull
  public final View topText39;

  private ShimmerItemKizBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText2, @NonNull View topText3,
      @NonNull View topText38, @NonNull View topText39) {
    this.rootView = rootView;
    this.icon = icon;
    this.topText = topText;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText38 = topText38;
    this.topText39 = topText39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemKizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemKizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.shimmer_item_kiz, parent, false);
    // Attaching calls parent.addView, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemKizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set to that id: with icon, topText and topText2
    // found but topText3 missing, the message names R.id.topText3.
    missingId: {
      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.topText;
      View topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.topText2;
      View topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topText3;
      View topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.topText38;
      View topText38 = ViewBindings.findChildViewById(rootView, id);
      if (topText38 == null) {
        break missingId;
      }

      id = R.id.topText39;
      View topText39 = ViewBindings.findChildViewById(rootView, id);
      if (topText39 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new ShimmerItemKizBinding((ConstraintLayout) rootView, icon, topText, topText2,
          topText3, topText38, topText39);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
