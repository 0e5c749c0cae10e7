/*
 * Holds typed references to the views of the fragment_icon_style layout so callers skip repeated
 * lookups. Instances come only from inflate or bind: inflate builds the view tree and hands its
 * root to bind, which finds each required child by ID and passes them all to the private
 * constructor. Every field is therefore non-null once an instance exists, since bind throws rather
 * than return with any child absent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tech.gardavex.erfid.nordic.R;

public final class FragmentIconStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final DotsIndicator dDots;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final TextView tvIconStyleTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final View vClose;

  @NonNull
  public final ViewPager2 vpIconStyle;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private FragmentIconStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull DotsIndicator dDots,
      @NonNull Guideline guideline11, @NonNull ImageView ivCloseImg,
      @NonNull TextView tvIconStyleTitle, @NonNull TextView tvTitleToolbar, @NonNull View vClose,
      @NonNull ViewPager2 vpIconStyle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.dDots = dDots;
    this.guideline11 = guideline11;
    this.ivCloseImg = ivCloseImg;
    this.tvIconStyleTitle = tvIconStyleTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vClose = vClose;
    this.vpIconStyle = vpIconStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, which is
    // the view bind must receive, while parent still supplies the root's layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_icon_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first view not found; IDs after it are never checked.
    missingId: {
      id = R.id.btnChoose;
      MaterialButton btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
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

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.tvIconStyleTitle;
      TextView tvIconStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStyleTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vpIconStyle;
      ViewPager2 vpIconStyle = ViewBindings.findChildViewById(rootView, id);
      if (vpIconStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentIconStyleBinding((ConstraintLayout) rootView, btnChoose, dDots, guideline11,
          ivCloseImg, tvIconStyleTitle, tvTitleToolbar, vClose, vpIconStyle);
    }
    // Reached only by a break; getResourceName turns the int ID into a package:type/entry name, so
    // a missing vpIconStyle shows up by that entry name in the message rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
