/*
 * Binds the views of the fragment_decor layout to typed final fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind. Bind looks up each
 * of the eight views by id in a fixed order and then calls the private constructor; the first
 * absent id stops the lookups and is reported in a NullPointerException. The instance stores
 * nothing but these references.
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

public final class FragmentDecorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final DotsIndicator dDots;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final ImageView ivCloseImg;

    @NonNull
    public final TextView tvDecorTitle;

    @NonNull
    public final TextView tvTitleToolbar;

    @NonNull
    public final View vClose;

    /**
     * A ViewPager2 shows pages supplied by an adapter that the caller sets.
     */
    @NonNull
    public final ViewPager2 vpDecor;

    private FragmentDecorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
        @NonNull DotsIndicator dDots, @NonNull Guideline guideline11,
        @NonNull ImageView ivCloseImg, @NonNull TextView tvDecorTitle,
        @NonNull TextView tvTitleToolbar, @NonNull View vClose, @NonNull ViewPager2 vpDecor) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.dDots = dDots;
      this.guideline11 = guideline11;
      this.ivCloseImg = ivCloseImg;
      this.tvDecorTitle = tvDecorTitle;
      this.tvTitleToolbar = tvTitleToolbar;
      this.vClose = vClose;
      this.vpDecor = vpDecor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentDecorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, because the parent is then used
     * without a check.
     */
    @NonNull
    public static FragmentDecorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With false the returned view is the layout root itself, not the parent, which is what bind
      // needs; the parent, when given, still supplies LayoutParams.
      View root = inflater.inflate(R.layout.fragment_decor, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentDecorBinding bind(@NonNull View rootView) {
      // Any missing view breaks out of the block to the error below, with its id in "id".
      int id;
      // A break leaves the block with id set to the view just looked up, so the message below
      // names it; if every lookup succeeds, the return inside the block runs instead.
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

        id = R.id.ivCloseImg;
        ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseImg == null) {
          break missingId;
        }

        id = R.id.tvDecorTitle;
        TextView tvDecorTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDecorTitle == null) {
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

        id = R.id.vpDecor;
        ViewPager2 vpDecor = ViewBindings.findChildViewById(rootView, id);
        if (vpDecor == null) {
          break missingId;
        }

        // Fails with a ClassCastException if the root is not a ConstraintLayout, even when all
        // eight views were found.
        return new FragmentDecorBinding((ConstraintLayout) rootView, btnNext, dDots, guideline11,
            ivCloseImg, tvDecorTitle, tvTitleToolbar, vClose, vpDecor);
      }
      // For example, a root without vpDecor passes the first seven lookups and produces a message
      // ending in ":id/vpDecor".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
