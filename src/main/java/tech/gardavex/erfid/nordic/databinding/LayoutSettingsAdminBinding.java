/*
 * Collects the layout_settings_admin resource into one object: five SwitchCompat views and six
 * TextViews under a ConstraintLayout root. The inflate overloads build the tree and pass the root
 * to bind, which checks the eleven child ids and constructs the object in a single step once all
 * are found. Switches and TextViews are separate fields with no link between them in this class,
 * so nothing here keeps a switch and the text beside it in step.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutSettingsAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five switch fields and the TextViews whose names share their suffix are independent
   * references; no state is shared or synchronised between them by this class.
   */
  @NonNull
  public final SwitchCompat swEnableChangeLocation;

  @NonNull
  public final SwitchCompat swEnableHelpTooltips;

  @NonNull
  public final SwitchCompat swEnableMarking;

  @NonNull
  public final SwitchCompat swHideFilter;

  @NonNull
  public final SwitchCompat swHideSyncTags;

  @NonNull
  public final TextView tvEnableChangeLocation;

  @NonNull
  public final TextView tvEnableHelpTooltips;

  @NonNull
  public final TextView tvEnableMarking;

  @NonNull
  public final TextView tvHideFilter;

  @NonNull
  public final TextView tvHideSyncTags;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the root and the eleven children in
   * the order the fields are declared.
   */
  private LayoutSettingsAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swEnableChangeLocation, @NonNull SwitchCompat swEnableHelpTooltips,
      @NonNull SwitchCompat swEnableMarking, @NonNull SwitchCompat swHideFilter,
      @NonNull SwitchCompat swHideSyncTags, @NonNull TextView tvEnableChangeLocation,
      @NonNull TextView tvEnableHelpTooltips, @NonNull TextView tvEnableMarking,
      @NonNull TextView tvHideFilter, @NonNull TextView tvHideSyncTags, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swEnableChangeLocation = swEnableChangeLocation;
    this.swEnableHelpTooltips = swEnableHelpTooltips;
    this.swEnableMarking = swEnableMarking;
    this.swHideFilter = swHideFilter;
    this.swHideSyncTags = swHideSyncTags;
    this.tvEnableChangeLocation = tvEnableChangeLocation;
    this.tvEnableHelpTooltips = tvEnableHelpTooltips;
    this.tvEnableMarking = tvEnableMarking;
    this.tvHideFilter = tvHideFilter;
    this.tvHideSyncTags = tvHideSyncTags;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingsAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout parameters from the resource
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingsAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the new root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_settings_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingsAdminBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // All five switches are searched before any TextView. Example: if both tvHideFilter and
      // swHideSyncTags are absent, the break happens at swHideSyncTags, so that id is reported and
      // tvHideFilter is never looked up.
      id = R.id.swEnableChangeLocation;
      SwitchCompat swEnableChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (swEnableChangeLocation == null) {
        break missingId;
      }

      id = R.id.swEnableHelpTooltips;
      SwitchCompat swEnableHelpTooltips = ViewBindings.findChildViewById(rootView, id);
      if (swEnableHelpTooltips == null) {
        break missingId;
      }

      id = R.id.swEnableMarking;
      SwitchCompat swEnableMarking = ViewBindings.findChildViewById(rootView, id);
      if (swEnableMarking == null) {
        break missingId;
      }

      id = R.id.swHideFilter;
      SwitchCompat swHideFilter = ViewBindings.findChildViewById(rootView, id);
      if (swHideFilter == null) {
        break missingId;
      }

      id = R.id.swHideSyncTags;
      SwitchCompat swHideSyncTags = ViewBindings.findChildViewById(rootView, id);
      if (swHideSyncTags == null) {
        break missingId;
      }

      id = R.id.tvEnableChangeLocation;
      TextView tvEnableChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableChangeLocation == null) {
        break missingId;
      }

      id = R.id.tvEnableHelpTooltips;
      TextView tvEnableHelpTooltips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableHelpTooltips == null) {
        break missingId;
      }

      id = R.id.tvEnableMarking;
      TextView tvEnableMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableMarking == null) {
        break missingId;
      }

      id = R.id.tvHideFilter;
      TextView tvHideFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvHideFilter == null) {
        break missingId;
      }

      id = R.id.tvHideSyncTags;
      TextView tvHideSyncTags = ViewBindings.findChildViewById(rootView, id);
      if (tvHideSyncTags == null) {
        break missingId;
      }

      // tvTitle is the last check; passing it means all ten earlier lookups also succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView can still throw ClassCastException here, after all children were
      // found, if the root element is not a ConstraintLayout.
      return new LayoutSettingsAdminBinding((ConstraintLayout) rootView, swEnableChangeLocation,
          swEnableHelpTooltips, swEnableMarking, swHideFilter, swHideSyncTags,
          tvEnableChangeLocation, tvEnableHelpTooltips, tvEnableMarking, tvHideFilter,
          tvHideSyncTags, tvTitle);
    }
    // Example message: "Missing required view with ID: tech.gardavex.erfid.nordic:id/swHideFilter"
    // when that switch is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
