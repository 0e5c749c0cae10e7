/*
 * Binds the shimmer_item_edit layout to typed references to eight plain views under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * each id in order and either builds a holder with every field set or throws, naming the first
 * absent view.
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

public final class ShimmerItemEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is a plain View, so any view type with the matching id satisfies the lookup.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText121;

  @NonNull
  public final View topText1212;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText3;

  @NonNull
  public final View topText4;

  @NonNull
  public final View topText5;

  /**
   * Only bind calls this private constructor, after all eight lookups succeed, which keeps every
   * field non-null.
   */
  private ShimmerItemEditBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText121, @NonNull View topText1212,
      @NonNull View topText2, @NonNull View topText3, @NonNull View topText4,
      @NonNull View topText5) {
    this.rootView = rootView;
    this.icon = icon;
    this.topText = topText;
    this.topText121 = topText121;
    this.topText1212 = topText1212;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it happens through addView when requested. A null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break reports the first gap. For example, with
    // topText1212 missing, icon, topText and topText121 were found and the exception names
    // topText1212.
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

      id = R.id.topText121;
      View topText121 = ViewBindings.findChildViewById(rootView, id);
      if (topText121 == null) {
        break missingId;
      }

      id = R.id.topText1212;
      View topText1212 = ViewBindings.findChildViewById(rootView, id);
      if (topText1212 == null) {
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

      id = R.id.topText4;
      View topText4 = ViewBindings.findChildViewById(rootView, id);
      if (topText4 == null) {
        break missingId;
      }

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ShimmerItemEditBinding((ConstraintLayout) rootView, icon, topText, topText121,
          topText1212, topText2, topText3, topText4, topText5);
    }
    // The message gives the full resource name, such as the package plus ":id/topText4", rather
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
