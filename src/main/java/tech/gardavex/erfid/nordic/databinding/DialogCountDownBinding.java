/*
 * Gives typed access to the dialog_count_down layout: five text views and nine plain views whose
 * names pair with the options immediately, one, two, three and five minutes. inflate builds the
 * tree and passes its root to bind. bind resolves all fourteen ids in a fixed order, stopping at
 * the first one absent, and the constructor stores them in final fields. Callers then reach each
 * option's text and its paired views directly, without searching the tree.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFiveMin;

  @NonNull
  public final TextView tvImmediately;

  @NonNull
  public final TextView tvOneMin;

  @NonNull
  public final TextView tvThreeMin;

  @NonNull
  public final TextView tvTwoMin;

  @NonNull
  public final View vFiveMin;

  @NonNull
  public final View vImmediately;

  @NonNull
  public final View vLineFive;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  @NonNull
  public final View vOneMin;

  @NonNull
  public final View vThreeMin;

  @NonNull
  public final View vTwoMin;

  /**
   * Nine of these parameters share the type View, so swapping two of them in a call still compiles
   * and would wire one field to another view. The argument order in bind must stay matched to this
   * parameter order.
   */
  private DialogCountDownBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFiveMin,
      @NonNull TextView tvImmediately, @NonNull TextView tvOneMin, @NonNull TextView tvThreeMin,
      @NonNull TextView tvTwoMin, @NonNull View vFiveMin, @NonNull View vImmediately,
      @NonNull View vLineFive, @NonNull View vLineOne, @NonNull View vLineThree,
      @NonNull View vLineTwo, @NonNull View vOneMin, @NonNull View vThreeMin,
      @NonNull View vTwoMin) {
    this.rootView = rootView;
    this.tvFiveMin = tvFiveMin;
    this.tvImmediately = tvImmediately;
    this.tvOneMin = tvOneMin;
    this.tvThreeMin = tvThreeMin;
    this.tvTwoMin = tvTwoMin;
    this.vFiveMin = vFiveMin;
    this.vImmediately = vImmediately;
    this.vLineFive = vLineFive;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
    this.vOneMin = vOneMin;
    this.vThreeMin = vThreeMin;
    this.vTwoMin = vTwoMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added below, so bind works on this layout's root rather
    // than on the parent an attaching inflate returns.
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // The lookups run text views first and then plain views, fourteen in all. With vLineOne and
      // vTwoMin both missing, the search stops at the ninth lookup, so only vLineOne appears in
      // the error.
      id = R.id.tvFiveMin;
      TextView tvFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMin == null) {
        break missingId;
      }

      id = R.id.tvImmediately;
      TextView tvImmediately = ViewBindings.findChildViewById(rootView, id);
      if (tvImmediately == null) {
        break missingId;
      }

      id = R.id.tvOneMin;
      TextView tvOneMin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMin == null) {
        break missingId;
      }

      id = R.id.tvThreeMin;
      TextView tvThreeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeMin == null) {
        break missingId;
      }

      id = R.id.tvTwoMin;
      TextView tvTwoMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoMin == null) {
        break missingId;
      }

      // From here on the locals are typed View, so any widget class under these ids binds without
      // a cast check. Only the five text-view lookups above can fail on a wrong type.
      id = R.id.vFiveMin;
      View vFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (vFiveMin == null) {
        break missingId;
      }

      id = R.id.vImmediately;
      View vImmediately = ViewBindings.findChildViewById(rootView, id);
      if (vImmediately == null) {
        break missingId;
      }

      id = R.id.vLineFive;
      View vLineFive = ViewBindings.findChildViewById(rootView, id);
      if (vLineFive == null) {
        break missingId;
      }

      id = R.id.vLineOne;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.vLineThree;
      View vLineThree = ViewBindings.findChildViewById(rootView, id);
      if (vLineThree == null) {
        break missingId;
      }

      id = R.id.vLineTwo;
      View vLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineTwo == null) {
        break missingId;
      }

      id = R.id.vOneMin;
      View vOneMin = ViewBindings.findChildViewById(rootView, id);
      if (vOneMin == null) {
        break missingId;
      }

      id = R.id.vThreeMin;
      View vThreeMin = ViewBindings.findChildViewById(rootView, id);
      if (vThreeMin == null) {
        break missingId;
      }

      id = R.id.vTwoMin;
      View vTwoMin = ViewBindings.findChildViewById(rootView, id);
      if (vTwoMin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so missing-view
      // errors come before a wrong root type.
      return new DialogCountDownBinding((ConstraintLayout) rootView, tvFiveMin, tvImmediately,
          tvOneMin, tvThreeMin, tvTwoMin, vFiveMin, vImmediately, vLineFive, vLineOne, vLineThree,
          vLineTwo, vOneMin, vThreeMin, vTwoMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
