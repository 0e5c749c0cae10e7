/*
 * Turns the fragment_write layout into one object that holds final, typed references to seventeen
 * views. Three of them, the toolbar, the demo include and the write statuses include, are kept as
 * their own binding objects. inflate builds the view tree and passes its root to bind. bind
 * searches for each required id in a fixed order, builds nested bindings as soon as their include
 * root is found, and calls the private constructor only after every lookup has succeeded. The
 * first id that cannot be found stops the process with a NullPointerException, and no partial
 * binding is returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearBarCode;

  @NonNull
  public final TextInputEditText etBarCode;

  @NonNull
  public final TextInputEditText etRfidCode;

  @NonNull
  public final FloatingActionButton fabStartScan;

  /**
   * A ConstraintLayout Group, which is itself a View; it is stored like the other views and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Group gLoad;

  /**
   * Holds a nested binding for an included layout; bind creates it from the view found under
   * iWriteStatuses.
   */
  @NonNull
  public final LayoutWriteStatusesBinding iWriteStatuses;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  /**
   * Typed as a plain View, so bind only needs a view with this id, whatever its class.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvWrite;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final TextInputLayout tilRfidCode;

  @NonNull
  public final TextInputLayout tlBarCode;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAlgorithm;

  @NonNull
  public final TextView tvReadErfid;

  @NonNull
  public final TextView tvReadRfidTitle;

  /**
   * Required like every other field: bind fails if the layout has no view with this id.
   */
  @NonNull
  public final View view28;

  private FragmentWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearBarCode, @NonNull TextInputEditText etBarCode,
      @NonNull TextInputEditText etRfidCode, @NonNull FloatingActionButton fabStartScan,
      @NonNull Group gLoad, @NonNull LayoutWriteStatusesBinding iWriteStatuses,
      @NonNull DemoLayoutBinding inclDemo, @NonNull View ivLoadBg, @NonNull RecyclerView rvWrite,
      @NonNull ShimmerFrameLayout sflLoad, @NonNull TextInputLayout tilRfidCode,
      @NonNull TextInputLayout tlBarCode, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAlgorithm, @NonNull TextView tvReadErfid,
      @NonNull TextView tvReadRfidTitle, @NonNull View view28) {
    this.rootView = rootView;
    this.btnClearBarCode = btnClearBarCode;
    this.etBarCode = etBarCode;
    this.etRfidCode = etRfidCode;
    this.fabStartScan = fabStartScan;
    this.gLoad = gLoad;
    this.iWriteStatuses = iWriteStatuses;
    this.inclDemo = inclDemo;
    this.ivLoadBg = ivLoadBg;
    this.rvWrite = rvWrite;
    this.sflLoad = sflLoad;
    this.tilRfidCode = tilRfidCode;
    this.tlBarCode = tlBarCode;
    this.toolbar = toolbar;
    this.tvAlgorithm = tvAlgorithm;
    this.tvReadErfid = tvReadErfid;
    this.tvReadRfidTitle = tvReadRfidTitle;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is used only so the root gets matching
    // layout params. Only the explicit addView below attaches it, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Seventeen lookups run in field order, and each one sets id first. Example: if etRfidCode is
    // absent, btnClearBarCode and etBarCode are found, id becomes R.id.etRfidCode, the search
    // returns null, and the break skips every later lookup, including the nested bind calls.
    missingId: {
      id = R.id.btnClearBarCode;
      ImageView btnClearBarCode = ViewBindings.findChildViewById(rootView, id);
      if (btnClearBarCode == null) {
        break missingId;
      }

      id = R.id.etBarCode;
      TextInputEditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.etRfidCode;
      TextInputEditText etRfidCode = ViewBindings.findChildViewById(rootView, id);
      if (etRfidCode == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.iWriteStatuses;
      View iWriteStatuses = ViewBindings.findChildViewById(rootView, id);
      if (iWriteStatuses == null) {
        break missingId;
      }
      // Builds the nested binding right away, so the lookups that follow run only after this
      // include's bind has returned.
      LayoutWriteStatusesBinding binding_iWriteStatuses = LayoutWriteStatusesBinding.bind(iWriteStatuses);

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Same pattern as above: the include's root is found first, then wrapped in its own binding
      // type.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.rvWrite;
      RecyclerView rvWrite = ViewBindings.findChildViewById(rootView, id);
      if (rvWrite == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.tilRfidCode;
      TextInputLayout tilRfidCode = ViewBindings.findChildViewById(rootView, id);
      if (tilRfidCode == null) {
        break missingId;
      }

      id = R.id.tlBarCode;
      TextInputLayout tlBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tlBarCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is stored as its binding; the raw view is not kept in a field.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvAlgorithm;
      TextView tvAlgorithm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlgorithm == null) {
        break missingId;
      }

      id = R.id.tvReadErfid;
      TextView tvReadErfid = ViewBindings.findChildViewById(rootView, id);
      if (tvReadErfid == null) {
        break missingId;
      }

      id = R.id.tvReadRfidTitle;
      TextView tvReadRfidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadRfidTitle == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentWriteBinding((ConstraintLayout) rootView, btnClearBarCode, etBarCode,
          etRfidCode, fabStartScan, gLoad, binding_iWriteStatuses, binding_inclDemo, ivLoadBg,
          rvWrite, sflLoad, tilRfidCode, tlBarCode, binding_toolbar, tvAlgorithm, tvReadErfid,
          tvReadRfidTitle, view28);
    }
    // Turns the integer id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
