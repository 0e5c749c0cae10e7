/*
 * Turns the fragment_whats_new layout into one object with final, typed references to its scroll
 * container, close image and area, and two text views. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind finds each view by id in a
 * fixed order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException that names the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bnsvContainer;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final View vClose;

  private FragmentWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bnsvContainer, @NonNull ImageView ivCloseImg,
      @NonNull TextView tvInfo, @NonNull TextView tvTitleToolbar, @NonNull View vClose) {
    this.rootView = rootView;
    this.bnsvContainer = bnsvContainer;
    this.ivCloseImg = ivCloseImg;
    this.tvInfo = tvInfo;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes layout params here. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // The order below decides which id is reported: if both tvInfo and vClose are absent, id holds
    // R.id.tvInfo when control leaves the block, and vClose is never searched.
    missingId: {
      id = R.id.bnsvContainer;
      NestedScrollView bnsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (bnsvContainer == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentWhatsNewBinding((ConstraintLayout) rootView, bnsvContainer, ivCloseImg,
          tvInfo, tvTitleToolbar, vClose);
    }
    // The resource name replaces the raw integer in the message, so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
