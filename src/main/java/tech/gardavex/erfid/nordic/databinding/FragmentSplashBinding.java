/*
 * Binds the fragment_splash layout the same way: inflate builds the tree, bind resolves each
 * required child by ID into final fields, and getRoot returns the root. Every child here is a
 * plain view, with no included layout wrapped in its own binding.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

/** Provides static methods for creating binding for {@link android.view.View} classes. */
public final class FragmentSplashBinding implements ViewBinding {
  /**
   * The splash layout's root. bind casts the view it receives to ConstraintLayout, so the layout's
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgrd;

  /**
   * Typed as ShapeableImageView, so the view under ivLogo must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvOkta;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWait;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgrd,
      @NonNull ShapeableImageView ivLogo, @NonNull ProgressBar pbLoading, @NonNull TextView tvOkta,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.ivBgrd = ivBgrd;
    this.ivLogo = ivLogo;
    this.pbLoading = pbLoading;
    this.tvOkta = tvOkta;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Otherwise parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being searched, so a break leaves it on the first missing one in the
    // order ivBgrd, ivLogo, pbLoading, tvOkta, tvTitle, tvVersion, tvWait. That one name goes into
    // the exception.
    missingId: {
      id = R.id.ivBgrd;
      ImageView ivBgrd = ViewBindings.findChildViewById(rootView, id);
      if (ivBgrd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvOkta;
      TextView tvOkta = ViewBindings.findChildViewById(rootView, id);
      if (tvOkta == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a wrong root type fails here with
      // ClassCastException rather than with the missing-ID error.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivBgrd, ivLogo, pbLoading,
          tvOkta, tvTitle, tvVersion, tvWait);
    }
    // Converts the failing id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
