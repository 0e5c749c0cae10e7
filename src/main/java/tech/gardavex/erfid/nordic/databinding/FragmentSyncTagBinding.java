/*
 * Binds the fragment_sync_tag layout to typed fields. The layout has two TextInputLayout and
 * TextInputEditText pairs, a MaterialButton with a LinearProgressIndicator and a TextView beside
 * it, and shimmer, group and plain views. inflate turns R.layout.fragment_sync_tag into a view
 * tree and passes it to bind. bind finds each of the nineteen required children by ID and hands
 * them, with the root, to the private constructor. No included layouts are bound here, so every
 * field is a view taken straight from the tree. Binding stops at the first missing child and
 * throws a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentSyncTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckConnection;

  /**
   * A ConstraintLayout found inside the root by ID. It is a separate object from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The text entry view. It is a distinct object from the TextInputLayout held in
   * tilSyncServerAddress, and entered text is read through this field.
   */
  @NonNull
  public final TextInputEditText etSyncServerAddress;

  /**
   * Entry view paired with tilSyncServerPort, in the same way as the address field above.
   */
  @NonNull
  public final TextInputEditText etSyncServerPort;

  @NonNull
  public final FrameLayout flLoadCheckConnection;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides every view it references.
   */
  @NonNull
  public final Group gLoad;

  @NonNull
  public final ImageView imageViewSync2;

  @NonNull
  public final ImageView ivCloseImg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  /**
   * A Material LinearProgressIndicator; progress or indeterminate mode is set on this object by
   * the caller.
   */
  @NonNull
  public final LinearProgressIndicator pbCheckConnect;

  /**
   * Shimmer animation is started and stopped through startShimmer and stopShimmer on this object.
   */
  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout tilSyncServerAddress;

  @NonNull
  public final TextInputLayout tilSyncServerPort;

  @NonNull
  public final TextView tvCheckConnectProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, found and required like the typed ones; a missing vClose fails binding just the
   * same.
   */
  @NonNull
  public final View vClose;

  /**
   * Last child looked up in bind, so it is reported only when every earlier child was found.
   */
  @NonNull
  public final View vDisable;

  private FragmentSyncTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckConnection, @NonNull ConstraintLayout clRoot,
      @NonNull TextInputEditText etSyncServerAddress, @NonNull TextInputEditText etSyncServerPort,
      @NonNull FrameLayout flLoadCheckConnection, @NonNull FrameLayout flRoot,
      @NonNull Group gLoad, @NonNull ImageView imageViewSync2, @NonNull ImageView ivCloseImg,
      @NonNull View ivLoadBg, @NonNull LinearProgressIndicator pbCheckConnect,
      @NonNull ShimmerFrameLayout sflLoad, @NonNull TextView textView6,
      @NonNull TextInputLayout tilSyncServerAddress, @NonNull TextInputLayout tilSyncServerPort,
      @NonNull TextView tvCheckConnectProgress, @NonNull TextView tvTitle, @NonNull View vClose,
      @NonNull View vDisable) {
    this.rootView = rootView;
    this.btnCheckConnection = btnCheckConnection;
    this.clRoot = clRoot;
    this.etSyncServerAddress = etSyncServerAddress;
    this.etSyncServerPort = etSyncServerPort;
    this.flLoadCheckConnection = flLoadCheckConnection;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.imageViewSync2 = imageViewSync2;
    this.ivCloseImg = ivCloseImg;
    this.ivLoadBg = ivLoadBg;
    this.pbCheckConnect = pbCheckConnect;
    this.sflLoad = sflLoad;
    this.textView6 = textView6;
    this.tilSyncServerAddress = tilSyncServerAddress;
    this.tilSyncServerPort = tilSyncServerPort;
    this.tvCheckConnectProgress = tvCheckConnectProgress;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, not clRoot, even though both are ConstraintLayouts.
    return rootView;
  }

  @NonNull
  public static FragmentSyncTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach refused still yields layout parameters generated
    // from that parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sync_tag, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails at addView, so a parent is
      // required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncTagBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    // id is reassigned before each lookup, so after any break it names the child that was not
    // found. The order of the lookups decides which missing ID is reported when more than one is
    // absent.
    missingId: {
      id = R.id.btnCheckConnection;
      MaterialButton btnCheckConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckConnection == null) {
        break missingId;
      }

      id = R.id.clRoot;
      // The lookup is by ID under rootView, so this must be a ConstraintLayout child distinct from
      // the root itself.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etSyncServerAddress;
      TextInputEditText etSyncServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSyncServerAddress == null) {
        break missingId;
      }

      id = R.id.etSyncServerPort;
      TextInputEditText etSyncServerPort = ViewBindings.findChildViewById(rootView, id);
      if (etSyncServerPort == null) {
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

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.imageViewSync2;
      ImageView imageViewSync2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSync2 == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.pbCheckConnect;
      LinearProgressIndicator pbCheckConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbCheckConnect == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tilSyncServerAddress;
      TextInputLayout tilSyncServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilSyncServerAddress == null) {
        break missingId;
      }

      id = R.id.tilSyncServerPort;
      TextInputLayout tilSyncServerPort = ViewBindings.findChildViewById(rootView, id);
      if (tilSyncServerPort == null) {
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

      id = R.id.vDisable;
      View vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // after all child lookups have already succeeded.
      return new FragmentSyncTagBinding((ConstraintLayout) rootView, btnCheckConnection, clRoot,
          etSyncServerAddress, etSyncServerPort, flLoadCheckConnection, flRoot, gLoad,
          imageViewSync2, ivCloseImg, ivLoadBg, pbCheckConnect, sflLoad, textView6,
          tilSyncServerAddress, tilSyncServerPort, tvCheckConnectProgress, tvTitle, vClose,
          vDisable);
    }
    // Reached only through a break, and converts the numeric ID into its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
