/*
 * Binds the shimmer_item_document layout to typed references to ten views, including icon and
 * several topText entries, all found under a ConstraintLayout root. inflate builds the tree and
 * hands its root to bind. bind looks up each id in order and returns an immutable holder when all
 * are present. If a view is absent, bind throws an exception that names the first id it could not
 * find.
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

public final class ShimmerItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All ten fields are plain View, so the layout may use any view type under these ids without
   * breaking bind.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final View topText;

  @NonNull
  public final View topText11;

  @NonNull
  public final View topText12;

  @NonNull
  public final View topText13;

  @NonNull
  public final View topText14;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText8;

  @NonNull
  public final View topText9;

  /**
   * Only bind reaches this constructor, and only with every view already found, so no field can be
   * null.
   */
  private ShimmerItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull View icon,
      @NonNull View topText, @NonNull View topText11, @NonNull View topText12,
      @NonNull View topText13, @NonNull View topText14, @NonNull View topText2,
      @NonNull View topText5, @NonNull View topText8, @NonNull View topText9) {
    this.rootView = rootView;
    this.icon = icon;
    this.topText = topText;
    this.topText11 = topText11;
    this.topText12 = topText12;
    this.topText13 = topText13;
    this.topText14 = topText14;
    this.topText2 = topText2;
    this.topText5 = topText5;
    this.topText8 = topText8;
    this.topText9 = topText9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches on request. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.shimmer_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss. If topText and topText12 are both
    // absent, icon was found, id ends as R.id.topText, and topText12 is never searched.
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

      id = R.id.topText11;
      View topText11 = ViewBindings.findChildViewById(rootView, id);
      if (topText11 == null) {
        break missingId;
      }

      id = R.id.topText12;
      View topText12 = ViewBindings.findChildViewById(rootView, id);
      if (topText12 == null) {
        break missingId;
      }

      id = R.id.topText13;
      View topText13 = ViewBindings.findChildViewById(rootView, id);
      if (topText13 == null) {
        break missingId;
      }

      id = R.id.topText14;
      View topText14 = ViewBindings.findChildViewById(rootView, id);
      if (topText14 == null) {
        break missingId;
      }

      id = R.id.topText2;
      View topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText8;
      View topText8 = ViewBindings.findChildViewById(rootView, id);
      if (topText8 == null) {
        break missingId;
      }

      id = R.id.topText9;
      View topText9 = ViewBindings.findChildViewById(rootView, id);
      if (topText9 == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout, even after
      // every child was found.
      return new ShimmerItemDocumentBinding((ConstraintLayout) rootView, icon, topText, topText11,
          topText12, topText13, topText14, topText2, topText5, topText8, topText9);
    }
    // getResourceName turns the integer id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
