/*
 * Binds the bs_dialog_details layout. Both inflate overloads turn the resource into a view tree
 * and pass its root to bind. bind resolves eight child ids in a fixed order, then builds the
 * binding or throws naming the first missing id. The views are a LinearLayout named btnCancel,
 * four TextViews for card, clear, marking and search, and three plain Views named ivLine for card,
 * clear and search.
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

public final class BsDialogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than a button class, so click handling uses the generic View
   * listener methods.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnMarking;

  @NonNull
  public final TextView btnSearch;

  /**
   * Declared as plain View despite the iv prefix, so ImageView methods need a cast.
   */
  @NonNull
  public final View ivLineCard;

  @NonNull
  public final View ivLineClear;

  @NonNull
  public final View ivLineSearch;

  /**
   * Only bind calls this, after all eight lookups succeeded, so no field is null.
   */
  private BsDialogDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull TextView btnCard, @NonNull TextView btnClear, @NonNull TextView btnMarking,
      @NonNull TextView btnSearch, @NonNull View ivLineCard, @NonNull View ivLineClear,
      @NonNull View ivLineSearch) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCard = btnCard;
    this.btnClear = btnClear;
    this.btnMarking = btnMarking;
    this.btnSearch = btnSearch;
    this.ivLineCard = ivLineCard;
    this.ivLineClear = ivLineClear;
    this.ivLineSearch = ivLineSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the inflated root rather than the parent, which only
    // supplies LayoutParams. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bs_dialog_details, parent, false);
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
  public static BsDialogDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed; with
    // btnClear and ivLineCard both absent, btnClear is reported.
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

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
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

      id = R.id.ivLineCard;
      View ivLineCard = ViewBindings.findChildViewById(rootView, id);
      if (ivLineCard == null) {
        break missingId;
      }

      id = R.id.ivLineClear;
      View ivLineClear = ViewBindings.findChildViewById(rootView, id);
      if (ivLineClear == null) {
        break missingId;
      }

      id = R.id.ivLineSearch;
      View ivLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSearch == null) {
        break missingId;
      }

      // Arguments must match the constructor's order; five share the TextView type and three share
      // View, so a swap would still compile.
      return new BsDialogDetailsBinding((LinearLayout) rootView, btnCancel, btnCard, btnClear,
          btnMarking, btnSearch, ivLineCard, ivLineClear, ivLineSearch);
    }
    // getResourceName gives the form package:id/entry for the failed id, and the exception means
    // no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
