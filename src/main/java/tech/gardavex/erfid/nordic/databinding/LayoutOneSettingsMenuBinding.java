/*
 * Exposes the logo image, the tvBundle and tvTitle texts of the layout_one_settings_menu resource,
 * plus clContainer, through one object that bind builds after every lookup has succeeded. The
 * inflate overloads only create the view tree and hand its root to bind. clContainer is not a
 * child but the root itself, so it and getRoot return the same ConstraintLayout.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutOneSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvBundle;

  @NonNull
  public final TextView tvTitle;

  private LayoutOneSettingsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivLogo,
      @NonNull AppCompatTextView tvBundle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivLogo = ivLogo;
    this.tvBundle = tvBundle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout parameters
    // while this method still decides whether addView runs; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_one_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneSettingsMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches below the given
      // view and skips the view itself; a root of any other type throws ClassCastException here
      // before any child is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBundle;
      // The result is cast to AppCompatTextView on assignment, so a view with this id but of
      // another type throws ClassCastException instead of breaking out.
      AppCompatTextView tvBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvBundle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOneSettingsMenuBinding((ConstraintLayout) rootView, clContainer, ivLogo,
          tvBundle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
