/*
 * Binds the fragment_settings_read layout, whose top view is a NestedScrollView, to eleven typed
 * fields. inflate builds the layout and hands its root to bind. bind looks up each id in a fixed
 * order, wraps the included iRssiRange layout in LayoutRssiScaleBinding, and builds the object
 * only after every lookup succeeds. The first missing id ends bind with a NullPointerException
 * naming that id, and the views after it are not searched.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentSettingsReadBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the layout's top view; bind casts to this type, so a
   * different top type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSetDefaultValues;

  /**
   * Holds the binding of an included layout rather than a view; the included layout's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutRssiScaleBinding iRssiRange;

  /**
   * Typed as AppCompatSpinner, so spinner methods such as adapter and selection access work
   * without a cast.
   */
  @NonNull
  public final AppCompatSpinner sInventorySession;

  @NonNull
  public final AppCompatSpinner sInventoryTarget;

  @NonNull
  public final TextView tvInventorySession;

  @NonNull
  public final TextView tvInventoryTarget;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvRssiValues;

  /**
   * Typed as FrameLayout; if a view with this id has another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout vInventorySession;

  @NonNull
  public final FrameLayout vInventoryTarget;

  @NonNull
  public final FrameLayout vRssi;

  private FragmentSettingsReadBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSetDefaultValues, @NonNull LayoutRssiScaleBinding iRssiRange,
      @NonNull AppCompatSpinner sInventorySession, @NonNull AppCompatSpinner sInventoryTarget,
      @NonNull TextView tvInventorySession, @NonNull TextView tvInventoryTarget,
      @NonNull TextView tvRssi, @NonNull TextView tvRssiValues,
      @NonNull FrameLayout vInventorySession, @NonNull FrameLayout vInventoryTarget,
      @NonNull FrameLayout vRssi) {
    this.rootView = rootView;
    this.btnSetDefaultValues = btnSetDefaultValues;
    this.iRssiRange = iRssiRange;
    this.sInventorySession = sInventorySession;
    this.sInventoryTarget = sInventoryTarget;
    this.tvInventorySession = tvInventorySession;
    this.tvInventoryTarget = tvInventoryTarget;
    this.tvRssi = tvRssi;
    this.tvRssiValues = tvRssiValues;
    this.vInventorySession = vInventorySession;
    this.vInventoryTarget = vInventoryTarget;
    this.vRssi = vRssi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSetDefaultValues;
      // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
      MaterialButton btnSetDefaultValues = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefaultValues == null) {
        break missingId;
      }

      id = R.id.iRssiRange;
      View iRssiRange = ViewBindings.findChildViewById(rootView, id);
      if (iRssiRange == null) {
        break missingId;
      }
      // LayoutRssiScaleBinding.bind checks the views inside the included layout and may throw
      // before the spinners are searched.
      LayoutRssiScaleBinding binding_iRssiRange = LayoutRssiScaleBinding.bind(iRssiRange);

      id = R.id.sInventorySession;
      AppCompatSpinner sInventorySession = ViewBindings.findChildViewById(rootView, id);
      if (sInventorySession == null) {
        break missingId;
      }

      id = R.id.sInventoryTarget;
      AppCompatSpinner sInventoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (sInventoryTarget == null) {
        break missingId;
      }

      id = R.id.tvInventorySession;
      TextView tvInventorySession = ViewBindings.findChildViewById(rootView, id);
      if (tvInventorySession == null) {
        break missingId;
      }

      id = R.id.tvInventoryTarget;
      TextView tvInventoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryTarget == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.tvRssiValues;
      TextView tvRssiValues = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiValues == null) {
        break missingId;
      }

      id = R.id.vInventorySession;
      FrameLayout vInventorySession = ViewBindings.findChildViewById(rootView, id);
      if (vInventorySession == null) {
        break missingId;
      }

      id = R.id.vInventoryTarget;
      FrameLayout vInventoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (vInventoryTarget == null) {
        break missingId;
      }

      id = R.id.vRssi;
      FrameLayout vRssi = ViewBindings.findChildViewById(rootView, id);
      if (vRssi == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so no constructor argument is null.
      return new FragmentSettingsReadBinding((NestedScrollView) rootView, btnSetDefaultValues,
          binding_iRssiRange, sInventorySession, sInventoryTarget, tvInventorySession,
          tvInventoryTarget, tvRssi, tvRssiValues, vInventorySession, vInventoryTarget, vRssi);
    }
    // Builds the message from the full resource name, such as
    // "tech.gardavex.erfid.nordic:id/sInventoryTarget", so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
