/*
 * Gives typed access to the custom_toast_error layout, with the same shape as the plain toast
 * binding. bind looks up the same ids, lav_nfc and tvToastTitle. This layout must therefore carry
 * both ids, or bind throws a NullPointerException naming the first one absent. The inflate
 * overloads build the tree and pass its root to bind, which stores each view in a final field.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import tech.gardavex.erfid.nordic.R;

public final class CustomToastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToast;

  @NonNull
  public final LottieAnimationView lavNfc;

  @NonNull
  public final TextView tvToastTitle;

  private CustomToastErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToast, @NonNull LottieAnimationView lavNfc,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.customToast = customToast;
    this.lavNfc = lavNfc;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done
    // separately below, so bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.custom_toast_error, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // The root doubles as customToast and is cast before the lookups run. A root that is not a
      // LinearLayout therefore throws ClassCastException first.
      LinearLayout customToast = (LinearLayout) rootView;

      id = R.id.lav_nfc;
      LottieAnimationView lavNfc = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absence: with both views missing, the error names lav_nfc,
      // because tvToastTitle is never searched.
      if (lavNfc == null) {
        break missingId;
      }

      id = R.id.tvToastTitle;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new CustomToastErrorBinding((LinearLayout) rootView, customToast, lavNfc,
          tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
