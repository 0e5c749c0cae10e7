/*
 * Binds the login_password_layout view tree to typed fields: an enter button, two
 * TextInputEditText fields and two plain Views. inflate builds the layout and passes its root to
 * bind. bind finds each child by id in field order and either returns a complete instance or
 * throws for the first id it cannot find.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import tech.gardavex.erfid.nordic.R;

public final class LoginPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * vLogin and vPassword are typed only as View, so only View members are available without a
   * cast.
   */
  @NonNull
  public final View vLogin;

  @NonNull
  public final View vPassword;

  /**
   * Private; only bind calls it, once each view has been found.
   */
  private LoginPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnter, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull View vLogin, @NonNull View vPassword) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.vLogin = vLogin;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; attaching, if requested, follows by
    // hand.
    View root = inflater.inflate(R.layout.login_password_layout, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id first, and break jumps past the return, so id names the missing view for
    // the message below.
    missingId: {
      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.vLogin;
      View vLogin = ViewBindings.findChildViewById(rootView, id);
      if (vLogin == null) {
        break missingId;
      }

      id = R.id.vPassword;
      View vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoginPasswordLayoutBinding((ConstraintLayout) rootView, btnEnter, etPassword,
          etUsername, vLogin, vPassword);
    }
    // Example: if only vPassword is absent, the four earlier lookups succeed and the message names
    // the resource for vPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
