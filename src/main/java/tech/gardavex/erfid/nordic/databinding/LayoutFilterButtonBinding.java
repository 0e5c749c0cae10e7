/*
 * Holds typed references to the image, text and plain view inside the filter button layout, so
 * callers can reach them without searching the tree again. Either inflate overload builds the view
 * tree and hands it to bind, or callers call bind directly on a tree they already inflated. bind
 * is the only path to the private constructor. The root must be a ConstraintLayout and every
 * listed child must exist, or bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final View vFilter;

  private LayoutFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFilter, @NonNull TextView tvFilter, @NonNull View vFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
    this.vFilter = vFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // happens below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw while id still names
    // that view. For example, with tvFilter absent, ivFilter is found, id becomes R.id.tvFilter,
    // and the message names tvFilter.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      return new LayoutFilterButtonBinding((ConstraintLayout) rootView, ivFilter, tvFilter,
          vFilter);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception says
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
