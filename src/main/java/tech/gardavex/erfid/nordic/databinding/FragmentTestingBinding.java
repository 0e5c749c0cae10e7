/*
 * Turns the fragment_testing layout into one object that holds typed references to its required
 * views. Both inflate overloads inflate the layout and hand the root to bind. bind looks each view
 * up by id, wraps the toolbar and demo includes in their own binding types, and passes everything
 * to the private constructor. The constructor is private and every field is final, so a binding
 * exists only once all nine views were found, and its references never change after that.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentTestingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands callers the layout root already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabStartScan;

  /**
   * Holds the binding object of an included layout rather than a raw view; bind builds it from the
   * include's root view.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final RecyclerView rvTesting;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRbAddress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vTestingDivider;

  private FragmentTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabStartScan, @NonNull DemoLayoutBinding inclDemo,
      @NonNull RecyclerView rvTesting, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvRbAddress, @NonNull TextView tvStatus, @NonNull View vTestingDivider) {
    this.rootView = rootView;
    this.fabStartScan = fabStartScan;
    this.inclDemo = inclDemo;
    this.rvTesting = rvTesting;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvRbAddress = tvRbAddress;
    this.tvStatus = tvStatus;
    this.vTestingDivider = vTestingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies the root's layout
    // params; attaching happens explicitly below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed.
    // Example: if only tvStatus is absent, the first seven lookups succeed, id holds
    // R.id.tvStatus, and control jumps past the block.
    missingId: {
      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // The later lookups start only after this include's own bind returns.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.rvTesting;
      RecyclerView rvTesting = ViewBindings.findChildViewById(rootView, id);
      if (rvTesting == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvRbAddress;
      TextView tvRbAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRbAddress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vTestingDivider;
      View vTestingDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTestingDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentTestingBinding((ConstraintLayout) rootView, fabStartScan, binding_inclDemo,
          rvTesting, sflLoad, binding_toolbar, tvEmpty, tvRbAddress, tvStatus, vTestingDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
