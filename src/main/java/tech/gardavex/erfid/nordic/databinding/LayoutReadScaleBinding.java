/*
 * Gives access to the six ShapeableImageView children of the layout_read_scale resource as vRead1
 * through vRead6, under a ConstraintLayout root. inflate creates the views from the resource and
 * passes the root to bind, and bind can also take an existing root directly. bind searches the six
 * ids in numeric order and constructs the object only after all six are found, so the final fields
 * are non-null for the object's lifetime.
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

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class LayoutReadScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView vRead1;

  @NonNull
  public final ShapeableImageView vRead2;

  @NonNull
  public final ShapeableImageView vRead3;

  @NonNull
  public final ShapeableImageView vRead4;

  @NonNull
  public final ShapeableImageView vRead5;

  @NonNull
  public final ShapeableImageView vRead6;

  private LayoutReadScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView vRead1, @NonNull ShapeableImageView vRead2,
      @NonNull ShapeableImageView vRead3, @NonNull ShapeableImageView vRead4,
      @NonNull ShapeableImageView vRead5, @NonNull ShapeableImageView vRead6) {
    this.rootView = rootView;
    this.vRead1 = vRead1;
    this.vRead2 = vRead2;
    this.vRead3 = vRead3;
    this.vRead4 = vRead4;
    this.vRead5 = vRead5;
    this.vRead6 = vRead6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and the root's layout
    // parameters from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_read_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadScaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The shared id variable is overwritten right before each search; whichever value it holds
      // at a break is the one turned into a resource name below.
      id = R.id.vRead1;
      ShapeableImageView vRead1 = ViewBindings.findChildViewById(rootView, id);
      if (vRead1 == null) {
        break missingId;
      }

      id = R.id.vRead2;
      ShapeableImageView vRead2 = ViewBindings.findChildViewById(rootView, id);
      if (vRead2 == null) {
        break missingId;
      }

      id = R.id.vRead3;
      ShapeableImageView vRead3 = ViewBindings.findChildViewById(rootView, id);
      if (vRead3 == null) {
        break missingId;
      }

      id = R.id.vRead4;
      ShapeableImageView vRead4 = ViewBindings.findChildViewById(rootView, id);
      if (vRead4 == null) {
        break missingId;
      }

      id = R.id.vRead5;
      ShapeableImageView vRead5 = ViewBindings.findChildViewById(rootView, id);
      if (vRead5 == null) {
        break missingId;
      }

      id = R.id.vRead6;
      ShapeableImageView vRead6 = ViewBindings.findChildViewById(rootView, id);
      if (vRead6 == null) {
        break missingId;
      }

      // Example: if the layout lacks vRead3, id is R.id.vRead3 at the break, the already found
      // vRead1 and vRead2 are discarded and no object is made. A root that is not a
      // ConstraintLayout fails this cast instead.
      return new LayoutReadScaleBinding((ConstraintLayout) rootView, vRead1, vRead2, vRead3, vRead4,
          vRead5, vRead6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
