/*
 * Binds the shimmer_details_chips layout and its three required child views. It serves both as a
 * standalone inflatable layout and as the nested binding that ShimmerDetailsBinding builds for its
 * include2 view. bind checks the children in order and throws naming the first one it cannot find.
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

/**
 * Construction goes only through bind, which guarantees that view25, view26 and view27 are
 * non-null.
 */
public final class ShimmerDetailsChipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view27;

  /**
   * Performs no validation; bind supplies checked references.
   */
  private ShimmerDetailsChipsBinding(@NonNull ConstraintLayout rootView, @NonNull View view25,
      @NonNull View view26, @NonNull View view27) {
    this.rootView = rootView;
    this.view25 = view25;
    this.view26 = view26;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params, and the
   * view is left unattached.
   */
  @NonNull
  public static ShimmerDetailsChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ShimmerDetailsChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_details_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from ShimmerDetailsBinding, rootView is the include2 view, so the cast below
   * requires that include root to be a ConstraintLayout.
   */
  @NonNull
  public static ShimmerDetailsChipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break from this block leaves id set to the child that was not found.
    missingId: {
      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      return new ShimmerDetailsChipsBinding((ConstraintLayout) rootView, view25, view26, view27);
    }
    // Converts the numeric id into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
