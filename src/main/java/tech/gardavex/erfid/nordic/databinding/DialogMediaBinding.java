/*
 * Gives typed access to the dialog_media layout: a divider-like view and two text views named
 * camera and gallery. inflate builds the tree and passes its root to bind. bind resolves the three
 * ids in order, stopping at the first one absent. The constructor keeps the found views in final
 * fields for callers to wire up.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class DialogMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever widget class the layout uses under this id binds without a
   * cast check.
   */
  @NonNull
  public final View ivLineCheck;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  private DialogMediaBinding(@NonNull LinearLayout rootView, @NonNull View ivLineCheck,
      @NonNull TextView tvCamera, @NonNull TextView tvGallery) {
    this.rootView = rootView;
    this.ivLineCheck = ivLineCheck;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view separately keeps bind working on this layout's root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_media, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // With ivLineCheck present and both tvCamera and tvGallery absent, the error names tvCamera,
      // since the lookup for tvGallery never runs.
      id = R.id.ivLineCheck;
      View ivLineCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCheck == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every lookup succeeds, so a wrong root type
      // throws ClassCastException only when no child is missing.
      return new DialogMediaBinding((LinearLayout) rootView, ivLineCheck, tvCamera, tvGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
