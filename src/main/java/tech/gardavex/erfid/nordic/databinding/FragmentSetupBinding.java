/*
 * Ties the fragment_setup layout to typed, final view references. An inflate overload builds the
 * tree from R.layout.fragment_setup and passes its root to bind. bind looks up each required child
 * by ID and hands them all to the private constructor. The root comes back from getRoot. Two
 * entries, inclDemo and toolbar, are included sub-layouts, so they are stored as their own binding
 * objects rather than as raw views. bind either returns an object whose every lookup found a view
 * or throws.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

/** Provides static methods for creating binding for {@link android.view.View} classes. */
public final class FragmentSetupBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind fills it by casting the view
   * it receives to ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckConnection;

  @NonNull
  public final MaterialButton btnSync;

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
  public final FrameLayout flLoadSync;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the binding that DemoLayoutBinding.bind built from the child view whose ID is inclDemo,
   * stored in place of that view.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearProgressIndicator pbCheckConnect;

  @NonNull
  public final LinearProgressIndicator pbSyncProgress;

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

  /**
   * Holds the binding that LayoutToolbarKizBinding.bind built from the child view whose ID is
   * toolbar, not the view itself.
   */
  @NonNull
  public final LayoutToolbarKizBinding toolbar;

  @NonNull
  public final TextView tvCheckConnectProgress;

  @NonNull
  public final TextView tvSyncProgress;

  @NonNull
  public final TextView tvSyncTitle;

  /**
   * Private, so the only instances come from bind, which calls this only after every lookup
   * returned non-null. It just stores each reference.
   */
  private FragmentSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckConnection, @NonNull MaterialButton btnSync,
      @NonNull TextInputEditText etDatabase, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etServerAddress, @NonNull TextInputEditText etServerPort,
      @NonNull TextInputEditText etUsername, @NonNull FrameLayout flLoad,
      @NonNull FrameLayout flLoadCheckConnection, @NonNull FrameLayout flLoadSync,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView imageView2,
      @NonNull DemoLayoutBinding inclDemo, @NonNull LottieAnimationView lav,
      @NonNull LinearProgressIndicator pbCheckConnect, @NonNull LinearProgressIndicator pbSyncProgress,
      @NonNull TextView textView6, @NonNull TextInputLayout tilDatabase,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilServerAddress,
      @NonNull TextInputLayout tilServerPort, @NonNull TextInputLayout tilUsername,
      @NonNull LayoutToolbarKizBinding toolbar, @NonNull TextView tvCheckConnectProgress,
      @NonNull TextView tvSyncProgress, @NonNull TextView tvSyncTitle) {
    this.rootView = rootView;
    this.btnCheckConnection = btnCheckConnection;
    this.btnSync = btnSync;
    this.etDatabase = etDatabase;
    this.etPassword = etPassword;
    this.etServerAddress = etServerAddress;
    this.etServerPort = etServerPort;
    this.etUsername = etUsername;
    this.flLoad = flLoad;
    this.flLoadCheckConnection = flLoadCheckConnection;
    this.flLoadSync = flLoadSync;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.imageView2 = imageView2;
    this.inclDemo = inclDemo;
    this.lav = lav;
    this.pbCheckConnect = pbCheckConnect;
    this.pbSyncProgress = pbSyncProgress;
    this.textView6 = textView6;
    this.tilDatabase = tilDatabase;
    this.tilPassword = tilPassword;
    this.tilServerAddress = tilServerAddress;
    this.tilServerPort = tilServerPort;
    this.tilUsername = tilUsername;
    this.toolbar = toolbar;
    this.tvCheckConnectProgress = tvCheckConnectProgress;
    this.tvSyncProgress = tvSyncProgress;
    this.tvSyncTitle = tvSyncTitle;
  }

  /**
   * Returns the same view that was passed to bind, declared as ConstraintLayout, which narrows the
   * View type that ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the inflater ignores the layout params declared on the root
   * element until the view is later added to a parent.
   */
  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. Adding happens below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_setup, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is then called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed, which the error message needs.
    int id;
    // Each step assigns id, then searches, and a null result breaks out and skips the constructor.
    // Lookups run in alphabetical order of name, so only the first missing view is reported. For
    // example, if etPassword and etUsername were both absent, the search stops at etPassword with
    // id still equal to R.id.etPassword.
    missingId: {
      id = R.id.btnCheckConnection;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this ID throws ClassCastException.
      MaterialButton btnCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckConnection == null) {
        break missingId;
      }

      id = R.id.btnSync;
      MaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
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

      id = R.id.flLoadSync;
      FrameLayout flLoadSync = ViewBindings.findChildViewById(rootView, id);
      if (flLoadSync == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child, so the layout must keep both glEnd and
      // glStart or bind fails.
      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      // Taken as a plain View because its binding is built from it next. A null here breaks out
      // before DemoLayoutBinding.bind is reached.
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // The local is named binding_inclDemo so it does not clash with the View variable inclDemo,
      // and this binding, not the view, goes to the constructor.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.pbCheckConnect;
      LinearProgressIndicator pbCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckConnect == null) {
        break missingId;
      }

      id = R.id.pbSyncProgress;
      LinearProgressIndicator pbSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSyncProgress == null) {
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

      id = R.id.toolbar;
      // Found as a plain View and checked before LayoutToolbarKizBinding.bind wraps it on the next
      // line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarKizBinding binding_toolbar = LayoutToolbarKizBinding.bind(toolbar);

      id = R.id.tvCheckConnectProgress;
      TextView tvCheckConnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckConnectProgress == null) {
        break missingId;
      }

      id = R.id.tvSyncProgress;
      TextView tvSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgress == null) {
        break missingId;
      }

      id = R.id.tvSyncTitle;
      TextView tvSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only now,
      // so a root of another type fails with ClassCastException after all the searches, not with
      // the missing-ID error.
      return new FragmentSetupBinding((ConstraintLayout) rootView, btnCheckConnection, btnSync,
          etDatabase, etPassword, etServerAddress, etServerPort, etUsername, flLoad,
          flLoadCheckConnection, flLoadSync, glEnd, glStart, imageView2, binding_inclDemo, lav,
          pbCheckConnect, pbSyncProgress, textView6, tilDatabase, tilPassword, tilServerAddress,
          tilServerPort, tilUsername, binding_toolbar, tvCheckConnectProgress, tvSyncProgress,
          tvSyncTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
