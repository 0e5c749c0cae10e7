/*
 * Gives typed access to a header strip shown under a toolbar: a ConstraintLayout root holding five
 * text views and two plain views. bind checks seven ids one after another and keeps the found
 * views in final fields. Both inflate overloads delegate to it, so every instance holds all seven
 * views, and a missing one makes bind throw with that view's resource name.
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

public final class LayoutEditUnderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvNomenclature;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTitleFact;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final View vFact;

  @NonNull
  public final View vPlan;

  private LayoutEditUnderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFact, @NonNull TextView tvNomenclature, @NonNull TextView tvPlan,
      @NonNull TextView tvTitleFact, @NonNull TextView tvTitlePlan, @NonNull View vFact,
      @NonNull View vPlan) {
    this.rootView = rootView;
    this.tvFact = tvFact;
    this.tvNomenclature = tvNomenclature;
    this.tvPlan = tvPlan;
    this.tvTitleFact = tvTitleFact;
    this.tvTitlePlan = tvTitlePlan;
    this.vFact = vFact;
    this.vPlan = vPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditUnderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditUnderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false applies the parent's layout params while returning the strip
    // itself for bind; attachToParent true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.layout_edit_under_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditUnderToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow the order tvFact, tvNomenclature, tvPlan, tvTitleFact, tvTitlePlan,
      // vFact, vPlan. The break carries whichever id was assigned last, i.e. the first one not
      // found.
      id = R.id.tvFact;
      TextView tvFact = ViewBindings.findChildViewById(rootView, id);
      if (tvFact == null) {
        break missingId;
      }

      id = R.id.tvNomenclature;
      TextView tvNomenclature = ViewBindings.findChildViewById(rootView, id);
      if (tvNomenclature == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvTitleFact;
      TextView tvTitleFact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFact == null) {
        break missingId;
      }

      id = R.id.tvTitlePlan;
      TextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      id = R.id.vFact;
      // vFact and vPlan are typed as plain View, so any view class with these ids passes; the text
      // fields instead require TextView or fail with ClassCastException.
      View vFact = ViewBindings.findChildViewById(rootView, id);
      if (vFact == null) {
        break missingId;
      }

      id = R.id.vPlan;
      View vPlan = ViewBindings.findChildViewById(rootView, id);
      if (vPlan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutEditUnderToolbarBinding((ConstraintLayout) rootView, tvFact, tvNomenclature,
          tvPlan, tvTitleFact, tvTitlePlan, vFact, vPlan);
    }
    // The message names one id only. For example, a layout lacking both tvPlan and vPlan reports
    // tvPlan, because it is checked before vPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
