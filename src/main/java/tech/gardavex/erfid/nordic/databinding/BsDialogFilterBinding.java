/*
 * Holds typed references to the views of the bs_dialog_filter layout under a ConstraintLayout
 * root: eleven RadioButtons, a RadioGroup, two TextViews and one plain View. Both inflate
 * overloads inflate the layout and then call bind, which looks up all fifteen ids and throws on
 * the first one that is absent. The buttons and the group are looked up independently, so the
 * binding does not check that the buttons are children of rgFilter; any grouping comes from the
 * layout itself. Every field is final and is set once in the private constructor.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFilial;

  @NonNull
  public final RadioButton rbFound;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioButton rbNotFound;

  @NonNull
  public final RadioButton rbNumber;

  @NonNull
  public final RadioButton rbOtherPlace;

  @NonNull
  public final RadioButton rbSurplus;

  @NonNull
  public final RadioButton rbType;

  @NonNull
  public final RadioButton rbUnit;

  @NonNull
  public final RadioButton rbUser;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStatus;

  @NonNull
  public final View vTopView;

  /**
   * Private, and called only from bind, so each of the fifteen references is known to be non-null
   * before it is stored.
   */
  private BsDialogFilterBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbFilial, @NonNull RadioButton rbFound, @NonNull RadioButton rbNew,
      @NonNull RadioButton rbNotFound, @NonNull RadioButton rbNumber,
      @NonNull RadioButton rbOtherPlace, @NonNull RadioButton rbSurplus, @NonNull RadioButton rbType,
      @NonNull RadioButton rbUnit, @NonNull RadioButton rbUser, @NonNull RadioGroup rgFilter,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleStatus, @NonNull View vTopView) {
    this.rootView = rootView;
    this.rbAll = rbAll;
    this.rbFilial = rbFilial;
    this.rbFound = rbFound;
    this.rbNew = rbNew;
    this.rbNotFound = rbNotFound;
    this.rbNumber = rbNumber;
    this.rbOtherPlace = rbOtherPlace;
    this.rbSurplus = rbSurplus;
    this.rbType = rbType;
    this.rbUnit = rbUnit;
    this.rbUser = rbUser;
    this.rgFilter = rgFilter;
    this.tvTitle = tvTitle;
    this.tvTitleStatus = tvTitleStatus;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching. An attaching inflate would return the parent, and
    // bind would then look for the filter views under the parent and cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.bs_dialog_filter, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared, and the first null breaks out of this
    // block. Because the group is looked up after all eleven buttons, a layout missing both rbNew
    // and rgFilter reports rbNew. The constructor is reached only when all fifteen views are
    // found.
    missingId: {
      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbFilial;
      RadioButton rbFilial = ViewBindings.findChildViewById(rootView, id);
      if (rbFilial == null) {
        break missingId;
      }

      id = R.id.rbFound;
      RadioButton rbFound = ViewBindings.findChildViewById(rootView, id);
      if (rbFound == null) {
        break missingId;
      }

      id = R.id.rbNew;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.rbNotFound;
      RadioButton rbNotFound = ViewBindings.findChildViewById(rootView, id);
      if (rbNotFound == null) {
        break missingId;
      }

      id = R.id.rbNumber;
      RadioButton rbNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbNumber == null) {
        break missingId;
      }

      id = R.id.rbOtherPlace;
      RadioButton rbOtherPlace = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherPlace == null) {
        break missingId;
      }

      id = R.id.rbSurplus;
      RadioButton rbSurplus = ViewBindings.findChildViewById(rootView, id);
      if (rbSurplus == null) {
        break missingId;
      }

      id = R.id.rbType;
      RadioButton rbType = ViewBindings.findChildViewById(rootView, id);
      if (rbType == null) {
        break missingId;
      }

      id = R.id.rbUnit;
      RadioButton rbUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit == null) {
        break missingId;
      }

      id = R.id.rbUser;
      RadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.rgFilter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleStatus;
      TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      id = R.id.vTopView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast with
      // ClassCastException, even though every child was found.
      return new BsDialogFilterBinding((ConstraintLayout) rootView, rbAll, rbFilial, rbFound, rbNew,
          rbNotFound, rbNumber, rbOtherPlace, rbSurplus, rbType, rbUnit, rbUser, rgFilter, tvTitle,
          tvTitleStatus, vTopView);
    }
    // id still holds the id of the failed lookup, so the exception names only that one view, in
    // the form package:id/name, for example id/tvTitleStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
