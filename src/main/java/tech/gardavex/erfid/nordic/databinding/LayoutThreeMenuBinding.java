/*
 * Wraps the layout_three_menu layout, exposing its title TextView and the vMenu view next to the
 * ConstraintLayout root. Callers get an instance from inflate or bind. bind finds both children by
 * ID and throws if either is missing, so it never returns a partial binding.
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

public final class LayoutThreeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final View vMenu;

  private LayoutThreeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMenuTitle, @NonNull View vMenu) {
    this.rootView = rootView;
    this.tvMenuTitle = tvMenuTitle;
    this.vMenu = vMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThreeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThreeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_three_menu, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThreeMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported: if both children are absent, the error names
    // tvMenuTitle, because the break happens before vMenu is searched.
    missingId: {
      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutThreeMenuBinding((ConstraintLayout) rootView, tvMenuTitle, vMenu);
    }
    // Turns the ID of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
