/*
 * Binds R.layout.layout_write_scale: a ConstraintLayout root holding six ShapeableImageView
 * children, vWrite1 to vWrite6. inflate passes the inflated root to bind, which looks the six
 * views up in numeric order. bind returns a binding only when all six are present; otherwise it
 * throws with the name of the first missing one.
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

@SuppressWarnings("ALL")
public final class LayoutWriteScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six separate fields of the same type rather than an array. Code that treats them as a sequence
   * has to name each field itself.
   */
  @NonNull
  public final ShapeableImageView vWrite1;

  @NonNull
  public final ShapeableImageView vWrite2;

  @NonNull
  public final ShapeableImageView vWrite3;

  @NonNull
  public final ShapeableImageView vWrite4;

  @NonNull
  public final ShapeableImageView vWrite5;

  @NonNull
  public final ShapeableImageView vWrite6;

  /**
   * Private, so instances come only from bind, after all six lookups succeeded.
   */
  private LayoutWriteScaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView vWrite1, @NonNull ShapeableImageView vWrite2,
      @NonNull ShapeableImageView vWrite3, @NonNull ShapeableImageView vWrite4,
      @NonNull ShapeableImageView vWrite5, @NonNull ShapeableImageView vWrite6) {
    this.rootView = rootView;
    this.vWrite1 = vWrite1;
    this.vWrite2 = vWrite2;
    this.vWrite3 = vWrite3;
    this.vWrite4 = vWrite4;
    this.vWrite5 = vWrite5;
    this.vWrite6 = vWrite6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped until a container applies its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and bind receives the
    // layout's root.
    View root = inflater.inflate(R.layout.layout_write_scale, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteScaleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups go from vWrite1 to vWrite6. If vWrite2 and vWrite5 are both missing, the exception
      // names vWrite2.
      id = R.id.vWrite1;
      ShapeableImageView vWrite1 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite1 == null) {
        break missingId;
      }

      id = R.id.vWrite2;
      ShapeableImageView vWrite2 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite2 == null) {
        break missingId;
      }

      id = R.id.vWrite3;
      ShapeableImageView vWrite3 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite3 == null) {
        break missingId;
      }

      id = R.id.vWrite4;
      ShapeableImageView vWrite4 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite4 == null) {
        break missingId;
      }

      id = R.id.vWrite5;
      ShapeableImageView vWrite5 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite5 == null) {
        break missingId;
      }

      id = R.id.vWrite6;
      ShapeableImageView vWrite6 = ViewBindings.findChildViewById(rootView, id);
      if (vWrite6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutWriteScaleBinding((ConstraintLayout) rootView, vWrite1, vWrite2, vWrite3,
          vWrite4, vWrite5, vWrite6);
    }
    // Reached only by a break; id holds the lookup that returned null, resolved to its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
