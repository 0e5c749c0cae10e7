/*
 * Binds the item_log layout, a CardView root holding two images and two text views, to typed
 * fields. Both inflate paths finish in bind, which resolves every child once by id and builds the
 * holder. Code that already owns an inflated root can call bind directly. The container field is
 * the root itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvTitle;

  private ItemLogBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView ivError, @NonNull ImageView ivOpen, @NonNull TextView tvException,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivError = ivError;
    this.ivOpen = ivOpen;
    this.tvException = tvException;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; addView below performs the
    // attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child is reported.
      CardView container = (CardView) rootView;

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tvException;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLogBinding((CardView) rootView, container, ivError, ivOpen, tvException,
          tvTitle);
    }
    // Here id still holds the last id tried, which is the missing one. If only tvException is
    // absent, id equals R.id.tvException and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
