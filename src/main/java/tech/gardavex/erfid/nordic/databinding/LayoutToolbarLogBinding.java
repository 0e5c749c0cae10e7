/*
 * Binds the seven child views of R.layout.layout_toolbar_log to typed final fields. inflate loads
 * the layout, optionally attaches it to a parent, and passes the root to bind. bind checks each
 * view in a fixed order and either returns a complete binding or throws with the resource name of
 * the first view it could not find. Unlike the two toolbar bindings above, this one looks up no
 * Barrier.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

@SuppressWarnings("ALL")
public final class LayoutToolbarLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references.
   */
  @NonNull
  public final Group gClear;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClear;

  @NonNull
  public final View vClose;

  /**
   * Private, so bind is the only caller, and it calls only after all seven views were found.
   */
  private LayoutToolbarLogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gClear,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull ImageView ivShare,
      @NonNull TextView tvTitle, @NonNull View vClear, @NonNull View vClose) {
    this.rootView = rootView;
    this.gClear = gClear;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.vClear = vClear;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped until some container applies
    // its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build the root's layout params; any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_toolbar_log, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // With gClear and ivShare both missing, the first check fails, so the message names gClear.
      id = R.id.gClear;
      Group gClear = ViewBindings.findChildViewById(rootView, id);
      if (gClear == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutToolbarLogBinding((ConstraintLayout) rootView, gClear, ivClear, ivClose,
          ivShare, tvTitle, vClear, vClose);
    }
    // id still holds the lookup that returned null and is resolved to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
