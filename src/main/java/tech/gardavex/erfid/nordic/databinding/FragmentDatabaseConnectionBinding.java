/*
 * Holds typed references to the views of the fragment_database_connection layout, so callers can
 * reach its input fields, button, progress widgets and close control without doing their own
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they inflated themselves. bind resolves
 * twenty-two required child IDs in a fixed order and builds the binding only when all of them are
 * present, so a returned instance never holds a null field. If any view is absent, bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentDatabaseConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckConnection;

  /**
   * Found by a lookup among rootView's descendants, so this is a different view from the
   * ConstraintLayout that getRoot returns, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText etDatabase;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etServerAddress;

  @NonNull
  public final TextInputEditText etServerPort;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final FrameLayout flLoadCheckConnection;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final LinearProgressIndicator pbCheckConnect;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout tilDatabase;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilServerAddress;

  @NonNull
  public final TextInputLayout tilServerPort;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvCheckConnectProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  private FragmentDatabaseConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckConnection, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText etDatabase, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etServerAddress, @NonNull TextInputEditText etServerPort,
      @NonNull TextInputEditText etUsername, @NonNull FrameLayout flLoad,
      @NonNull FrameLayout flLoadCheckConnection, @NonNull FrameLayout flRoot,
      @NonNull ImageView imageView2, @NonNull ImageView ivCloseImg,
      @NonNull LinearProgressIndicator pbCheckConnect, @NonNull TextView textView6,
      @NonNull TextInputLayout tilDatabase, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilServerAddress, @NonNull TextInputLayout tilServerPort,
      @NonNull TextInputLayout tilUsername, @NonNull TextView tvCheckConnectProgress,
      @NonNull TextView tvTitle, @NonNull View vClose) {
    this.rootView = rootView;
    this.btnCheckConnection = btnCheckConnection;
    this.clRoot = clRoot;
    this.etDatabase = etDatabase;
    this.etPassword = etPassword;
    this.etServerAddress = etServerAddress;
    this.etServerPort = etServerPort;
    this.etUsername = etUsername;
    this.flLoad = flLoad;
    this.flLoadCheckConnection = flLoadCheckConnection;
    this.flRoot = flRoot;
    this.imageView2 = imageView2;
    this.ivCloseImg = ivCloseImg;
    this.pbCheckConnect = pbCheckConnect;
    this.textView6 = textView6;
    this.tilDatabase = tilDatabase;
    this.tilPassword = tilPassword;
    this.tilServerAddress = tilServerAddress;
    this.tilServerPort = tilServerPort;
    this.tilUsername = tilUsername;
    this.tvCheckConnectProgress = tvCheckConnectProgress;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatabaseConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the layout_ attributes on the layout's root into
    // layout params, and the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatabaseConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent's type, while the attach, if any, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_database_connection, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null despite
      // its @Nullable mark, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatabaseConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported: if etPassword and
      // tvTitle are both missing, the three earlier lookups succeed, id holds R.id.etPassword at
      // the break, and tvTitle is never checked.
      id = R.id.btnCheckConnection;
      // The generic result is cast to the variable's type, so a view that has this ID but a
      // different class fails with a ClassCastException rather than taking the null path.
      MaterialButton btnCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckConnection == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etDatabase;
      TextInputEditText etDatabase = ViewBindings.findChildViewById(rootView, id);
      if (etDatabase == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etServerAddress;
      TextInputEditText etServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etServerAddress == null) {
        break missingId;
      }

      id = R.id.etServerPort;
      TextInputEditText etServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etServerPort == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.flLoad;
      FrameLayout flLoad = ViewBindings.findChildViewById(rootView, id);
      if (flLoad == null) {
        break missingId;
      }

      id = R.id.flLoadCheckConnection;
      FrameLayout flLoadCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (flLoadCheckConnection == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.pbCheckConnect;
      LinearProgressIndicator pbCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckConnect == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tilDatabase;
      TextInputLayout tilDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tilDatabase == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilServerAddress;
      TextInputLayout tilServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilServerAddress == null) {
        break missingId;
      }

      id = R.id.tilServerPort;
      TextInputLayout tilServerPort = ViewBindings.findChildViewById(rootView, id);
      if (tilServerPort == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvCheckConnectProgress;
      TextView tvCheckConnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnectProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast of rootView comes after every child lookup, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new FragmentDatabaseConnectionBinding((ConstraintLayout) rootView, btnCheckConnection,
          clRoot, etDatabase, etPassword, etServerAddress, etServerPort, etUsername, flLoad,
          flLoadCheckConnection, flRoot, imageView2, ivCloseImg, pbCheckConnect, textView6,
          tilDatabase, tilPassword, tilServerAddress, tilServerPort, tilUsername,
          tvCheckConnectProgress, tvTitle, vClose);
    }
    // id still holds the ID of the failed lookup, and getResourceName expands it to the full
    // package:type/entry form, for example one ending in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
