/*
 * Binds the fragment_onboarding layout, exposing five required children alongside the
 * ConstraintLayout root. inflate produces the view tree and hands it to bind. bind resolves each
 * child id in turn and either builds the holder or throws, naming the first absent id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tech.gardavex.erfid.nordic.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final DotsIndicator dDots;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * Private; bind is the only caller, and it passes views it has already confirmed are non-null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull DotsIndicator dDots,
      @NonNull Guideline guideline11, @NonNull TextView tvSkip,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dDots = dDots;
    this.guideline11 = guideline11;
    this.tvSkip = tvSkip;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container, so the returned root
    // has no parent and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the inflated layout itself,
      // which bind expects. Passing true with a null parent throws NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run btnNext, dDots, guideline11, tvSkip, vpOnboarding. If only tvSkip is absent, the
    // first three succeed and id is R.id.tvSkip at the break.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dDots;
      DotsIndicator dDots = ViewBindings.findChildViewById(rootView, id);
      if (dDots == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all five children exist.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnNext, dDots, guideline11,
          tvSkip, vpOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
