/*
 * Binds the view tree of R.layout.connection_error_dialog, a ConstraintLayout root with a
 * LottieAnimationView and four TextViews. inflate builds the layout and hands it to bind. bind
 * resolves lav, tvMore, tvNegative, tvPositive and tvTitle in that order and calls the private
 * constructor only when all five are found.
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

import com.airbnb.lottie.LottieAnimationView;

import tech.gardavex.erfid.nordic.R;

public final class ConnectionErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private ConnectionErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lav, @NonNull TextView tvMore, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lav = lav;
    this.tvMore = tvMore;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater never attaches, and addView below does
    // so only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.connection_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionErrorDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view; for example,
    // with lav and tvMore found and tvNegative missing, tvNegative is named and tvPositive and
    // tvTitle are never searched.
    missingId: {
      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new ConnectionErrorDialogBinding((ConstraintLayout) rootView, lav, tvMore, tvNegative,
          tvPositive, tvTitle);
    }
    // The message carries the "package:type/entry" name, for example one ending in :id/tvNegative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
