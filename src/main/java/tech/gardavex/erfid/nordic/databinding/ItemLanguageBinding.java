/*
 * Binds the item_language layout, whose root is a ConstraintLayout, to final fields for a check
 * image, a text view and a divider view. inflate builds the tree and bind looks up the three
 * children in order. Any absent child ends the binding with an exception naming its ID.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root once for the container and
   * again for the constructor's first argument.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView ivLanguageChecked;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View vLanguageDivider;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView ivLanguageChecked,
      @NonNull TextView tvLanguage, @NonNull View vLanguageDivider) {
    this.rootView = rootView;
    this.container = container;
    this.ivLanguageChecked = ivLanguageChecked;
    this.tvLanguage = tvLanguage;
    this.vLanguageDivider = vLanguageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and the manual addView keeps the return value as
    // the item root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-ID exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLanguageChecked;
      ShapeableImageView ivLanguageChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageChecked == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.vLanguageDivider;
      View vLanguageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLanguageDivider == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, container, ivLanguageChecked,
          tvLanguage, vLanguageDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
