/*
 * Exposes the card, image, description and title views of an onboarding page layout, each as a
 * final public field for filling in page content. inflate builds the tree and delegates to bind.
 * bind checks all four children in order and throws on the first absent one, so a returned binding
 * always has every field set. Beyond finding and holding these views there is no behavior here.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutOnboardingInnerChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvOnboarding is checked first, so a layout missing both the card and a text view reports the
   * card.
   */
  @NonNull
  public final CardView cvOnboarding;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutOnboardingInnerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvOnboarding, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvOnboarding = cvOnboarding;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingInnerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingInnerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches on its own; with attachToParent true the
    // explicit addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboarding_inner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingInnerChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // When every lookup succeeds, the return inside the block leaves the method, so the code after
    // the block runs only on a break.
    missingId: {
      id = R.id.cvOnboarding;
      CardView cvOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (cvOnboarding == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOnboardingInnerChildBinding((ConstraintLayout) rootView, cvOnboarding,
          ivImage, tvDescription, tvTitle);
    }
    // The message carries the package:type/entry name, for example one ending in id/tvTitle when
    // the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
