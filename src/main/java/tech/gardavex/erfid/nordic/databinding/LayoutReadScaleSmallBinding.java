/*
 * Holds the six ShapeableImageView children of the layout_read_scale_small resource as vReadSmall1
 * to vReadSmall6, with the ConstraintLayout root returned by getRoot. Inflation and binding are
 * split: the inflate overloads build the tree from the resource and delegate to bind, which can
 * equally be called on an existing root. bind walks the six ids in numeric order, and construction
 * happens only once all six lookups have returned views.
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

public final class LayoutReadScaleSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView vReadSmall1;

  @NonNull
  public final ShapeableImageView vReadSmall2;

  @NonNull
  public final ShapeableImageView vReadSmall3;

  @NonNull
  public final ShapeableImageView vReadSmall4;

  @NonNull
  public final ShapeableImageView vReadSmall5;

  @NonNull
  public final ShapeableImageView vReadSmall6;

  private LayoutReadScaleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView vReadSmall1, @NonNull ShapeableImageView vReadSmall2,
      @NonNull ShapeableImageView vReadSmall3, @NonNull ShapeableImageView vReadSmall4,
      @NonNull ShapeableImageView vReadSmall5, @NonNull ShapeableImageView vReadSmall6) {
    this.rootView = rootView;
    this.vReadSmall1 = vReadSmall1;
    this.vReadSmall2 = vReadSmall2;
    this.vReadSmall3 = vReadSmall3;
    this.vReadSmall4 = vReadSmall4;
    this.vReadSmall5 = vReadSmall5;
    this.vReadSmall6 = vReadSmall6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadScaleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadScaleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but attachToRoot false, so it returns the new
    // root; when attachToParent is true the root is appended as parent's last child through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_read_scale_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadScaleSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups cover the descendants of rootView, not rootView itself, so an id placed on the
      // root element would not satisfy this search.
      id = R.id.vReadSmall1;
      ShapeableImageView vReadSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall1 == null) {
        break missingId;
      }

      id = R.id.vReadSmall2;
      ShapeableImageView vReadSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall2 == null) {
        break missingId;
      }

      id = R.id.vReadSmall3;
      ShapeableImageView vReadSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall3 == null) {
        break missingId;
      }

      id = R.id.vReadSmall4;
      ShapeableImageView vReadSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall4 == null) {
        break missingId;
      }

      id = R.id.vReadSmall5;
      ShapeableImageView vReadSmall5 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall5 == null) {
        break missingId;
      }

      id = R.id.vReadSmall6;
      ShapeableImageView vReadSmall6 = ViewBindings.findChildViewById(rootView, id);
      if (vReadSmall6 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast of rootView fails with
      // ClassCastException if the root element is not a ConstraintLayout.
      return new LayoutReadScaleSmallBinding((ConstraintLayout) rootView, vReadSmall1, vReadSmall2,
          vReadSmall3, vReadSmall4, vReadSmall5, vReadSmall6);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
