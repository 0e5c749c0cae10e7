/*
 * Binds the fragment_marking_zoom layout to a BigImageView and an included toolbar wrapped in a
 * LayoutToolbarBinding. bind checks the two ids in order, preview first, and throws naming the
 * first missing one, so a returned binding has both set.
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

import com.github.piasy.biv.view.BigImageView;

import tech.gardavex.erfid.nordic.R;

public final class FragmentMarkingZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BigImageView ivBigPreview;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentMarkingZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView ivBigPreview, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ivBigPreview = ivBigPreview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkingZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkingZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching on request happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marking_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkingZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBigPreview;
      BigImageView ivBigPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivBigPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached when ivBigPreview was found, so a missing preview is reported before the
      // toolbar is looked at.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentMarkingZoomBinding((ConstraintLayout) rootView, ivBigPreview, binding_toolbar);
    }
    // id holds whichever lookup failed, giving a resource name such as package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
