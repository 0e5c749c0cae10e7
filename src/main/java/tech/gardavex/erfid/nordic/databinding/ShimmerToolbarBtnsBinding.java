/*
 * Binds the shimmer_toolbar_btns layout and exposes four child views: topText17, topText5,
 * topText6 and topText7. ShimmerSyncTagsBinding binds its toolbar child through this class, so a
 * view missing here fails that outer bind as well. inflate creates the tree and delegates to bind,
 * which checks the ids in the order shown and constructs the instance only when all four exist.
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

public final class ShimmerToolbarBtnsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topText17;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText6;

  @NonNull
  public final View topText7;

  private ShimmerToolbarBtnsBinding(@NonNull ConstraintLayout rootView, @NonNull View topText17,
      @NonNull View topText5, @NonNull View topText6, @NonNull View topText7) {
    this.rootView = rootView;
    this.topText17 = topText17;
    this.topText5 = topText5;
    this.topText6 = topText6;
    this.topText7 = topText7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerToolbarBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is created without a parent to resolve its layout
    // attributes against and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerToolbarBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root rather than the parent. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_toolbar_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerToolbarBtnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topText17 is checked first, so it is reported even if topText5, topText6 or topText7 are
      // missing too.
      id = R.id.topText17;
      View topText17 = ViewBindings.findChildViewById(rootView, id);
      if (topText17 == null) {
        break missingId;
      }

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText6;
      View topText6 = ViewBindings.findChildViewById(rootView, id);
      if (topText6 == null) {
        break missingId;
      }

      id = R.id.topText7;
      View topText7 = ViewBindings.findChildViewById(rootView, id);
      if (topText7 == null) {
        break missingId;
      }

      // The constructor takes four View parameters of the same type, so this argument order must
      // stay aligned with them.
      return new ShimmerToolbarBtnsBinding((ConstraintLayout) rootView, topText17, topText5,
          topText6, topText7);
    }
    // For example, with only topText6 absent, id holds R.id.topText6 here and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
