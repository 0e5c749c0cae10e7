/*
 * Holds typed references to the views of the bs_dialog_list layout: a LinearLayout, four TextViews
 * and three plain Views under a LinearLayout root. Callers get an instance from either inflate
 * overload, which inflates the layout and then calls bind, or by calling bind on a tree they have
 * already inflated. bind looks up all eight child ids in declaration order and throws on the first
 * missing one. Nothing here changes the views: the class only stores the references, and all the
 * fields are final.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnMarking;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSetCurrentLocation;

  @NonNull
  public final View ivLineCard;

  @NonNull
  public final View ivLineSearch;

  @NonNull
  public final View ivLineSetCurrentLocation;

  /**
   * Private; bind is the only caller, and it passes eight views it has already null-checked, along
   * with the root.
   */
  private BsDialogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnCard, @NonNull TextView btnMarking, @NonNull TextView btnSearch,
      @NonNull TextView btnSetCurrentLocation, @NonNull View ivLineCard,
      @NonNull View ivLineSearch, @NonNull View ivLineSetCurrentLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCard = btnCard;
    this.btnMarking = btnMarking;
    this.btnSearch = btnSearch;
    this.btnSetCurrentLocation = btnSetCurrentLocation;
    this.ivLineCard = ivLineCard;
    this.ivLineSearch = ivLineSearch;
    this.ivLineSetCurrentLocation = ivLineSetCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. Attaching at this point would
    // hand the parent to bind instead.
    View root = inflater.inflate(R.layout.bs_dialog_list, parent, false);
    // This overload needs a non-null parent whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives all eight lookups one shared exit: any null breaks to the code
    // below with id set, and the block only returns when every view is found.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCard;
      TextView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnMarking;
      TextView btnMarking = ViewBindings.findChildViewById(rootView, id);
      if (btnMarking == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSetCurrentLocation;
      TextView btnSetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSetCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ivLineCard;
      View ivLineCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCard == null) {
        break missingId;
      }

      id = R.id.ivLineSearch;
      View ivLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSearch == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only ivLineSetCurrentLocation passes the
      // seven earlier checks before it fails.
      id = R.id.ivLineSetCurrentLocation;
      View ivLineSetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSetCurrentLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException and not the missing-view exception.
      return new BsDialogListBinding((LinearLayout) rootView, btnCancel, btnCard, btnMarking,
          btnSearch, btnSetCurrentLocation, ivLineCard, ivLineSearch, ivLineSetCurrentLocation);
    }
    // For example, if btnMarking and ivLineCard are both missing, id still holds R.id.btnMarking,
    // so only that one name, of the form package:id/btnMarking, appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
