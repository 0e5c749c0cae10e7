/*
 * Binds a bottom sheet dialog layout that has a share icon, a title and a log text view. Its
 * LinearLayout root is both the value getRoot returns and the public llRoot field. The public
 * rootView field is a separate inner ConstraintLayout found by the ID rootView. inflate creates
 * the tree and bind performs the lookups, throwing on the first missing child.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BasicUniversalBsdDialogBinding implements ViewBinding {
  /**
   * The layout root; it is the same object as llRoot and not the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * An inner child with the ID rootView, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogs;

  @NonNull
  public final TextView tvTitle;

  private BasicUniversalBsdDialogBinding(@NonNull LinearLayout root, @NonNull ImageView ivShare,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout rootView, @NonNull TextView tvLogs,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.tvLogs = tvLogs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BasicUniversalBsdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUniversalBsdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.basic_universal_bsd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUniversalBsdDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast into llRoot rather than looked up, so it can never be reported missing; a
      // root of another type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rootView;
      // The trailing underscore avoids a clash with the rootView parameter; the lookup searches
      // below the root, so this is the inner ConstraintLayout and not the root itself.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvLogs;
      TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BasicUniversalBsdDialogBinding((LinearLayout) rootView, ivShare, llRoot, rootView_,
          tvLogs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
