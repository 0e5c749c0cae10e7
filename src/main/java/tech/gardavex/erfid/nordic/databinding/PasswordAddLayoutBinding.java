/*
 * Binds password_add_layout to typed fields: an add button, three TextInputEditText inputs, two
 * TextInputLayout wrappers and a title TextView. inflate creates the tree and calls bind, which
 * resolves the seven children by id in declaration order and only then builds an instance, so
 * every field on a returned object is set. The first id that is not found stops the lookups and is
 * reported in a NullPointerException carrying its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

public final class PasswordAddLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPassword;

  @NonNull
  public final TextInputEditText etAddPassword;

  @NonNull
  public final TextInputEditText etAddPasswordRepeat;

  @NonNull
  public final TextInputEditText etAddPasswordUsername;

  /**
   * Only two TextInputLayout references exist, for the password and repeat fields; the username
   * input has no wrapper field in this binding.
   */
  @NonNull
  public final TextInputLayout tilAddPassword;

  @NonNull
  public final TextInputLayout tilAddPasswordRepeat;

  @NonNull
  public final TextView tvTitleAddPassword;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private PasswordAddLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPassword, @NonNull TextInputEditText etAddPassword,
      @NonNull TextInputEditText etAddPasswordRepeat,
      @NonNull TextInputEditText etAddPasswordUsername, @NonNull TextInputLayout tilAddPassword,
      @NonNull TextInputLayout tilAddPasswordRepeat, @NonNull TextView tvTitleAddPassword) {
    this.rootView = rootView;
    this.btnAddPassword = btnAddPassword;
    this.etAddPassword = etAddPassword;
    this.etAddPasswordRepeat = etAddPasswordRepeat;
    this.etAddPasswordUsername = etAddPasswordUsername;
    this.tilAddPassword = tilAddPassword;
    this.tilAddPasswordRepeat = tilAddPasswordRepeat;
    this.tvTitleAddPassword = tvTitleAddPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent; the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false so the returned view is this layout's root, which bind
    // needs.
    View root = inflater.inflate(R.layout.password_add_layout, parent, false);
    // attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id set to that view, skipping the return.
    missingId: {
      id = R.id.btnAddPassword;
      MaterialButton btnAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPassword == null) {
        break missingId;
      }

      id = R.id.etAddPassword;
      TextInputEditText etAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassword == null) {
        break missingId;
      }

      id = R.id.etAddPasswordRepeat;
      TextInputEditText etAddPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etAddPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.etAddPasswordUsername;
      TextInputEditText etAddPasswordUsername = ViewBindings.findChildViewById(rootView, id);
      if (etAddPasswordUsername == null) {
        break missingId;
      }

      id = R.id.tilAddPassword;
      // This id must resolve to a TextInputLayout; a view of another class with the same id fails
      // with ClassCastException on assignment.
      TextInputLayout tilAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPassword == null) {
        break missingId;
      }

      id = R.id.tilAddPasswordRepeat;
      TextInputLayout tilAddPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitleAddPassword;
      TextView tvTitleAddPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddPassword == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root in password_add_layout.
      return new PasswordAddLayoutBinding((ConstraintLayout) rootView, btnAddPassword,
          etAddPassword, etAddPasswordRepeat, etAddPasswordUsername, tilAddPassword,
          tilAddPasswordRepeat, tvTitleAddPassword);
    }
    // Example: if etAddPasswordRepeat is missing, the lookups for btnAddPassword and etAddPassword
    // pass, the third breaks, and the message names etAddPasswordRepeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
