/*
 * Binds the shimmer_sync_tags layout: a toolbar plus two plain child views. The toolbar is wrapped
 * through ShimmerToolbarBtnsBinding.bind. inflate builds the tree and passes its root to bind,
 * which resolves the three ids in order and throws on the first one missing.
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

public final class ShimmerSyncTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a plain View, so its own child views are reachable as toolbar's
   * fields.
   */
  @NonNull
  public final ShimmerToolbarBtnsBinding toolbar;

  @NonNull
  public final View topText37;

  @NonNull
  public final View vCounter;

  private ShimmerSyncTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerToolbarBtnsBinding toolbar, @NonNull View topText37, @NonNull View vCounter) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topText37 = topText37;
    this.vCounter = vCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSyncTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSyncTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned root is the layout root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.shimmer_sync_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSyncTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before topText37 or vCounter is looked up.
      ShimmerToolbarBtnsBinding binding_toolbar = ShimmerToolbarBtnsBinding.bind(toolbar);

      id = R.id.topText37;
      View topText37 = ViewBindings.findChildViewById(rootView, id);
      if (topText37 == null) {
        break missingId;
      }

      id = R.id.vCounter;
      View vCounter = ViewBindings.findChildViewById(rootView, id);
      if (vCounter == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout; otherwise the cast throws a
      // ClassCastException.
      return new ShimmerSyncTagsBinding((ConstraintLayout) rootView, binding_toolbar, topText37,
          vCounter);
    }
    // id still holds the last id tried. For example, with vCounter absent, the message names the
    // vCounter id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
