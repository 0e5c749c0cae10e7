/*
 * Binds the bs_dialog_documents layout. Both inflate overloads turn the resource into a view tree
 * and pass its root to bind. bind resolves eight child ids in a fixed order, then builds the
 * binding or throws naming the first missing id. The views are a LinearLayout named btnCancel,
 * four TextViews for check, close, search and selection, and three plain Views named ivLine for
 * check, search and selection.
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

public final class BsDialogDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so click handling uses the generic View
   * listener methods.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSelection;

  /**
   * Declared as plain View despite the iv prefix, so ImageView methods need a cast.
   */
  @NonNull
  public final View ivLineCheck;

  @NonNull
  public final View ivLineSearch;

  @NonNull
  public final View ivLineSelection;

  /**
   * Only bind calls this, after all eight lookups succeeded, so no field is null.
   */
  private BsDialogDocumentsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnCheck, @NonNull TextView btnClose, @NonNull TextView btnSearch,
      @NonNull TextView btnSelection, @NonNull View ivLineCheck, @NonNull View ivLineSearch,
      @NonNull View ivLineSelection) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnSearch = btnSearch;
    this.btnSelection = btnSelection;
    this.ivLineCheck = ivLineCheck;
    this.ivLineSearch = ivLineSearch;
    this.ivLineSelection = ivLineSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the inflated root rather than the parent, which only
    // supplies LayoutParams. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bs_dialog_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout because the final step casts it. That cast runs after all
   * eight lookups, so a missing id is reported before any ClassCastException.
   */
  @NonNull
  public static BsDialogDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed; with
    // btnClose and ivLineSearch both absent, btnClose is reported.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSelection;
      TextView btnSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnSelection == null) {
        break missingId;
      }

      id = R.id.ivLineCheck;
      View ivLineCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCheck == null) {
        break missingId;
      }

      id = R.id.ivLineSearch;
      View ivLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSearch == null) {
        break missingId;
      }

      id = R.id.ivLineSelection;
      View ivLineSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSelection == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; four share the TextView type and three share
      // View, so a swap would still compile.
      return new BsDialogDocumentsBinding((LinearLayout) rootView, btnCancel, btnCheck, btnClose,
          btnSearch, btnSelection, ivLineCheck, ivLineSearch, ivLineSelection);
    }
    // getResourceName gives the form package:id/entry for the failed id, and the exception means
    // no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
