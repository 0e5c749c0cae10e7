/*
 * Binds the shimmer_write layout: a toolbar wrapped through ShimmerToolbarWriteBinding, plus six
 * plain child views. inflate builds the tree and passes its root to bind. bind resolves the
 * toolbar first, binds it, then looks up the six views in order. Construction happens only when
 * every lookup succeeds; the first failure ends in a NullPointerException naming the missing id.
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

public final class ShimmerWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, so the toolbar's own child views are reached through this field's members.
   */
  @NonNull
  public final ShimmerToolbarWriteBinding toolbar;

  @NonNull
  public final View topText117;

  @NonNull
  public final View topText17;

  @NonNull
  public final View topText20;

  @NonNull
  public final View topText23;

  @NonNull
  public final View topText24;

  @NonNull
  public final View topText37;

  /**
   * All six parameters after toolbar are plain Views, so swapped arguments would compile. The call
   * in bind must follow this order.
   */
  private ShimmerWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerToolbarWriteBinding toolbar, @NonNull View topText117,
      @NonNull View topText17, @NonNull View topText20, @NonNull View topText23,
      @NonNull View topText24, @NonNull View topText37) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topText117 = topText117;
    this.topText17 = topText17;
    this.topText20 = topText20;
    this.topText23 = topText23;
    this.topText24 = topText24;
    this.topText37 = topText37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root. Manual attachment needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerWriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's three required views before any of the six siblings
      // here. A missing view inside the toolbar is therefore reported first.
      ShimmerToolbarWriteBinding binding_toolbar = ShimmerToolbarWriteBinding.bind(toolbar);

      // The lookups follow the lexicographic order of the names, so topText117 is checked before
      // topText17 and topText20.
      id = R.id.topText117;
      View topText117 = ViewBindings.findChildViewById(rootView, id);
      if (topText117 == null) {
        break missingId;
      }

      id = R.id.topText17;
      View topText17 = ViewBindings.findChildViewById(rootView, id);
      if (topText17 == null) {
        break missingId;
      }

      id = R.id.topText20;
      View topText20 = ViewBindings.findChildViewById(rootView, id);
      if (topText20 == null) {
        break missingId;
      }

      id = R.id.topText23;
      View topText23 = ViewBindings.findChildViewById(rootView, id);
      if (topText23 == null) {
        break missingId;
      }

      id = R.id.topText24;
      View topText24 = ViewBindings.findChildViewById(rootView, id);
      if (topText24 == null) {
        break missingId;
      }

      id = R.id.topText37;
      View topText37 = ViewBindings.findChildViewById(rootView, id);
      if (topText37 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ShimmerWriteBinding((ConstraintLayout) rootView, binding_toolbar, topText117,
          topText17, topText20, topText23, topText24, topText37);
    }
    // id holds the last id tried. For example, with topText23 and topText37 both absent, the
    // message names topText23, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
