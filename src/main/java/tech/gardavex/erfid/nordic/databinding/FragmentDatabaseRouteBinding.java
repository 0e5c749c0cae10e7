/*
 * Holds typed references to the views of the fragment_database_route layout: a NestedScrollView, a
 * SwitchCompat, a close image, and a set of TextViews and plain Views. Callers get an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind on a root they inflated themselves. bind resolves twenty-one required child IDs in
 * a fixed order and builds the binding only when all of them are found, so no field of a returned
 * instance is null. Otherwise bind throws a NullPointerException naming the first ID that was
 * missing.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentDatabaseRouteBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after a cast to ConstraintLayout; it is the only view not
   * exposed as a public field and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bnsvContainer;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final SwitchCompat swShowExportDialog;

  @NonNull
  public final TextView tvClearDatabase;

  @NonNull
  public final TextView tvDatabaseConnect;

  @NonNull
  public final TextView tvDemoDatabase;

  @NonNull
  public final TextView tvExportDatabase;

  @NonNull
  public final TextView tvShowExportDialog;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final View vClearDatabase;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vDatabaseConnectDivider;

  @NonNull
  public final View vDemoDatabase;

  @NonNull
  public final View vExportDatabase;

  @NonNull
  public final View vShowExportDialog;

  @NonNull
  public final View vTitleOneDivider;

  @NonNull
  public final View vTitleThreeDivider;

  @NonNull
  public final View vTitleTwoDivider;

  /**
   * Only bind calls this, and only after each of the twenty-one lookups has returned a non-null
   * view, so every field is set to a present view.
   */
  private FragmentDatabaseRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bnsvContainer, @NonNull ImageView ivCloseImg,
      @NonNull SwitchCompat swShowExportDialog, @NonNull TextView tvClearDatabase,
      @NonNull TextView tvDatabaseConnect, @NonNull TextView tvDemoDatabase,
      @NonNull TextView tvExportDatabase, @NonNull TextView tvShowExportDialog,
      @NonNull TextView tvTitleOne, @NonNull TextView tvTitleThree, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvTitleTwo, @NonNull View vClearDatabase, @NonNull View vClose,
      @NonNull View vDatabaseConnectDivider, @NonNull View vDemoDatabase,
      @NonNull View vExportDatabase, @NonNull View vShowExportDialog, @NonNull View vTitleOneDivider,
      @NonNull View vTitleThreeDivider, @NonNull View vTitleTwoDivider) {
    this.rootView = rootView;
    this.bnsvContainer = bnsvContainer;
    this.ivCloseImg = ivCloseImg;
    this.swShowExportDialog = swShowExportDialog;
    this.tvClearDatabase = tvClearDatabase;
    this.tvDatabaseConnect = tvDatabaseConnect;
    this.tvDemoDatabase = tvDemoDatabase;
    this.tvExportDatabase = tvExportDatabase;
    this.tvShowExportDialog = tvShowExportDialog;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleTwo = tvTitleTwo;
    this.vClearDatabase = vClearDatabase;
    this.vClose = vClose;
    this.vDatabaseConnectDivider = vDatabaseConnectDivider;
    this.vDemoDatabase = vDemoDatabase;
    this.vExportDatabase = vExportDatabase;
    this.vShowExportDialog = vShowExportDialog;
    this.vTitleOneDivider = vTitleOneDivider;
    this.vTitleThreeDivider = vTitleThreeDivider;
    this.vTitleTwoDivider = vTitleTwoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatabaseRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container and must be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatabaseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout itself rather
    // than parent, whatever the caller asks for.
    View root = inflater.inflate(R.layout.fragment_database_route, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks a required ID fails here
    // exactly as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentDatabaseRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The first lookup to fail stops the block: if tvTitleToolbar is missing, the ten lookups
      // before it succeed, id is left as R.id.tvTitleToolbar, and the ten views after it are never
      // searched.
      id = R.id.bnsvContainer;
      // findChildViewById skips rootView itself and searches only the views beneath it, so a root
      // that happened to carry this ID would not satisfy the lookup.
      NestedScrollView bnsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (bnsvContainer == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.swShowExportDialog;
      // The result is cast to SwitchCompat on assignment, so a view with this ID but another class
      // throws a ClassCastException instead of taking the null branch.
      SwitchCompat swShowExportDialog = ViewBindings.findChildViewById(rootView, id);
      if (swShowExportDialog == null) {
        break missingId;
      }

      id = R.id.tvClearDatabase;
      TextView tvClearDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDatabase == null) {
        break missingId;
      }

      id = R.id.tvDatabaseConnect;
      TextView tvDatabaseConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabaseConnect == null) {
        break missingId;
      }

      id = R.id.tvDemoDatabase;
      TextView tvDemoDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoDatabase == null) {
        break missingId;
      }

      id = R.id.tvExportDatabase;
      TextView tvExportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvExportDatabase == null) {
        break missingId;
      }

      id = R.id.tvShowExportDialog;
      TextView tvShowExportDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvShowExportDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.vClearDatabase;
      View vClearDatabase = ViewBindings.findChildViewById(rootView, id);
      if (vClearDatabase == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vDatabaseConnectDivider;
      View vDatabaseConnectDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDatabaseConnectDivider == null) {
        break missingId;
      }

      id = R.id.vDemoDatabase;
      View vDemoDatabase = ViewBindings.findChildViewById(rootView, id);
      if (vDemoDatabase == null) {
        break missingId;
      }

      id = R.id.vExportDatabase;
      View vExportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (vExportDatabase == null) {
        break missingId;
      }

      id = R.id.vShowExportDialog;
      View vShowExportDialog = ViewBindings.findChildViewById(rootView, id);
      if (vShowExportDialog == null) {
        break missingId;
      }

      id = R.id.vTitleOneDivider;
      View vTitleOneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleOneDivider == null) {
        break missingId;
      }

      id = R.id.vTitleThreeDivider;
      View vTitleThreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleThreeDivider == null) {
        break missingId;
      }

      id = R.id.vTitleTwoDivider;
      View vTitleTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTwoDivider == null) {
        break missingId;
      }

      // At this point all twenty-one lookups have succeeded. The cast of rootView is the last
      // check, so a root that is not a ConstraintLayout fails with a ClassCastException rather
      // than the missing-view error.
      return new FragmentDatabaseRouteBinding((ConstraintLayout) rootView, bnsvContainer, ivCloseImg,
          swShowExportDialog, tvClearDatabase, tvDatabaseConnect, tvDemoDatabase, tvExportDatabase,
          tvShowExportDialog, tvTitleOne, tvTitleThree, tvTitleToolbar, tvTitleTwo,
          vClearDatabase, vClose, vDatabaseConnectDivider, vDemoDatabase, vExportDatabase,
          vShowExportDialog, vTitleOneDivider, vTitleThreeDivider, vTitleTwoDivider);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
