/*
 * Gives typed access to the dialog_edit_rfid layout. That layout holds a Material text input
 * layout, a text input edit field, an image, a description and two text views named negative and
 * positive. inflate builds the tree and passes its root to bind. bind looks up six ids in a fixed
 * order and throws on the first one absent, naming it. Callers then read or set the edit field and
 * the surrounding views through the final fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

public final class DialogEditRfidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editRfid;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilEditRfid;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitleDescription;

  private DialogEditRfidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editRfid, @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilEditRfid, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive, @NonNull TextView tvTitleDescription) {
    this.rootView = rootView;
    this.editRfid = editRfid;
    this.ivImage = ivImage;
    this.tilEditRfid = tilEditRfid;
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
  public static DialogEditRfidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRfidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so bind
    // receives the dialog's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_edit_rfid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRfidBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.editRfid;
      // The local is typed TextInputEditText, so a plain EditText under this id passes the null
      // check but fails the cast with ClassCastException.
      TextInputEditText editRfid = ViewBindings.findChildViewById(rootView, id);
      if (editRfid == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The lookup uses the id til_editRfid, not the field's own name, so a layout edit must keep
      // exactly that id or bind throws at this step.
      id = R.id.til_editRfid;
      TextInputLayout tilEditRfid = ViewBindings.findChildViewById(rootView, id);
      if (tilEditRfid == null) {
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

      // Only after all six lookups succeed is the root cast to ConstraintLayout, so a missing
      // child is reported first.
      return new DialogEditRfidBinding((ConstraintLayout) rootView, editRfid, ivImage, tilEditRfid,
          tvNegative, tvPositive, tvTitleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
