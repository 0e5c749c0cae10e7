/*
 * Gives typed access to the dialog_close layout: a ConstraintLayout root holding an image, a
 * title, a description and two text views named negative and positive. inflate builds the tree and
 * passes its root to bind. bind looks up all five ids in a fixed order and keeps the found views
 * in final fields. It stops at the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class DialogCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCloseTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitleDescription;

  private DialogCloseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvCloseTitle, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCloseTitle = tvCloseTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitleDescription = tvTitleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an unattached inflate means bind gets the dialog's own root, not the
    // parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_close, parent, false);
    // attachToParent set to true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so the exit path reads the id that just failed,
      // and the lookups after it never run.
      id = R.id.ivImage;
      // If a view with this id exists but is not an ImageView, assigning it to the typed local
      // throws ClassCastException rather than the missing-view error.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCloseTitle;
      TextView tvCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTitle == null) {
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

      id = R.id.tvTitleDescription;
      TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new DialogCloseBinding((ConstraintLayout) rootView, ivImage, tvCloseTitle, tvNegative,
          tvPositive, tvTitleDescription);
    }
    // getResourceName returns the package:type/entry form, so a missing tvNegative gives "Missing
    // required view with ID: tech.gardavex.erfid.nordic:id/tvNegative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
