/*
 * Gives typed access to the custom_toast layout's Lottie animation and title text view, so callers
 * skip repeated view lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves each required child once and stores it in a final field. A caller that
 * already holds an inflated tree can call bind directly.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToast;

  @NonNull
  public final LottieAnimationView lavNfc;

  @NonNull
  public final TextView tvToastTitle;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customToast,
      @NonNull LottieAnimationView lavNfc, @NonNull TextView tvToastTitle) {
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
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps bind working on
    // the layout's own root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // customToast is the root itself, so it is the same object getRoot returns. Because this
      // cast runs before any id check, a root of another type fails with ClassCastException, not
      // the missing-view error.
      LinearLayout customToast = (LinearLayout) rootView;

      id = R.id.lav_nfc;
      LottieAnimationView lavNfc = ViewBindings.findChildViewById(rootView, id);
      if (lavNfc == null) {
        break missingId;
      }

      id = R.id.tvToastTitle;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, customToast, lavNfc, tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
