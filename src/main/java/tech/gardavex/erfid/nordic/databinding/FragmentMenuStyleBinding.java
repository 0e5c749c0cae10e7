/*
 * Binds the fragment_menu_style layout to typed view references. The inflate methods build the
 * view tree from the layout resource. bind then resolves each required child id under the root,
 * and the resulting object holds that root plus eight child views as final fields. Both inflate
 * overloads end in bind, so every instance has passed the same check that all of its views are
 * present.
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

public final class FragmentMenuStyleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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
  public final TextView tvMenuStyleTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final View vClose;

  @NonNull
  public final ViewPager2 vpMenuStyle;

  /**
   * Private, so instances come only from bind, which passes views it has already confirmed are
   * non-null.
   */
  private FragmentMenuStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull DotsIndicator dDots,
      @NonNull Guideline guideline11, @NonNull ImageView ivCloseImg,
      @NonNull TextView tvMenuStyleTitle, @NonNull TextView tvTitleToolbar, @NonNull View vClose,
      @NonNull ViewPager2 vpMenuStyle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.dDots = dDots;
    this.guideline11 = guideline11;
    this.ivCloseImg = ivCloseImg;
    this.tvMenuStyleTitle = tvMenuStyleTitle;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vClose = vClose;
    this.vpMenuStyle = vpMenuStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_menu_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuStyleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If dDots and vClose were both absent, id would hold R.id.dDots when the block exits, because
    // dDots is checked first.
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

      id = R.id.tvMenuStyleTitle;
      TextView tvMenuStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuStyleTitle == null) {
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

      id = R.id.vpMenuStyle;
      ViewPager2 vpMenuStyle = ViewBindings.findChildViewById(rootView, id);
      if (vpMenuStyle == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentMenuStyleBinding((ConstraintLayout) rootView, btnChoose, dDots,
          guideline11, ivCloseImg, tvMenuStyleTitle, tvTitleToolbar, vClose, vpMenuStyle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
