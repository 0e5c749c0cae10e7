/*
 * Gives typed access to the views of R.layout.layout_toolbar_kiz. inflate loads the layout, may
 * add it to a parent, and passes the root to bind. bind finds ten child views in a fixed order and
 * builds the binding only when every one is present; otherwise it throws and names the first id it
 * could not find. All fields are final and are filled once by the private constructor.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

@SuppressWarnings("ALL")
public final class LayoutToolbarKizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, whose position follows the views it references in the layout.
   */
  @NonNull
  public final Barrier bEnd;

  /**
   * gInfo and gPower are Groups: setting a Group's visibility applies it to each view the Group
   * references.
   */
  @NonNull
  public final Group gInfo;

  @NonNull
  public final Group gPower;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vInfo;

  @NonNull
  public final View vPower;

  /**
   * Private, so instances come only from bind, and only after all ten lookups returned non-null
   * views.
   */
  private LayoutToolbarKizBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bEnd,
      @NonNull Group gInfo, @NonNull Group gPower, @NonNull ImageView ivClose,
      @NonNull ImageView ivInfo, @NonNull ImageView ivPower, @NonNull TextView tvTitle,
      @NonNull View vClose, @NonNull View vInfo, @NonNull View vPower) {
    this.rootView = rootView;
    this.bEnd = bEnd;
    this.gInfo = gInfo;
    this.gPower = gPower;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.ivPower = ivPower;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vInfo = vInfo;
    this.vPower = vPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarKizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root element's layout_ attributes are dropped; the
    // container that later receives getRoot() supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarKizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens below, so bind always works on the layout's root.
    View root = inflater.inflate(R.layout.layout_toolbar_kiz, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarKizBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The check order sets the reported id. For example, if ivInfo and vClose are both missing,
      // the message names ivInfo.
      id = R.id.bEnd;
      Barrier bEnd = ViewBindings.findChildViewById(rootView, id);
      if (bEnd == null) {
        break missingId;
      }

      id = R.id.gInfo;
      Group gInfo = ViewBindings.findChildViewById(rootView, id);
      if (gInfo == null) {
        break missingId;
      }

      id = R.id.gPower;
      Group gPower = ViewBindings.findChildViewById(rootView, id);
      if (gPower == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivPower;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vInfo;
      View vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vPower;
      View vPower = ViewBindings.findChildViewById(rootView, id);
      if (vPower == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new LayoutToolbarKizBinding((ConstraintLayout) rootView, bEnd, gInfo, gPower, ivClose,
          ivInfo, ivPower, tvTitle, vClose, vInfo, vPower);
    }
    // Reached only by a break, with id still holding the failed lookup's id; getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
