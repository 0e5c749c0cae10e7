/*
 * Binds the layout_rssi_scale resource: a RangeSlider and two TextViews, tvRssiTitle and
 * tvRssiValue, under a ConstraintLayout root. bind checks the slider first, then the title, then
 * the value text, and builds the object once all three are present; the inflate overloads create
 * the tree and delegate to bind.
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

import com.google.android.material.slider.RangeSlider;

import tech.gardavex.erfid.nordic.R;

public final class LayoutRssiScaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider rsRssi;

  @NonNull
  public final TextView tvRssiTitle;

  @NonNull
  public final TextView tvRssiValue;

  private LayoutRssiScaleBinding(@NonNull ConstraintLayout rootView, @NonNull RangeSlider rsRssi,
      @NonNull TextView tvRssiTitle, @NonNull TextView tvRssiValue) {
    this.rootView = rootView;
    this.rsRssi = rsRssi;
    this.tvRssiTitle = tvRssiTitle;
    this.tvRssiValue = tvRssiValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRssiScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; pass a parent to the other overload when the root's layout
    // parameters from the resource must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRssiScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rssi_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRssiScaleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rsRssi;
      // findChildViewById is typed by inference, so a view with this id that is not a RangeSlider
      // throws ClassCastException at this assignment.
      RangeSlider rsRssi = ViewBindings.findChildViewById(rootView, id);
      if (rsRssi == null) {
        break missingId;
      }

      id = R.id.tvRssiTitle;
      TextView tvRssiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiTitle == null) {
        break missingId;
      }

      id = R.id.tvRssiValue;
      TextView tvRssiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRssiValue == null) {
        break missingId;
      }

      return new LayoutRssiScaleBinding((ConstraintLayout) rootView, rsRssi, tvRssiTitle,
          tvRssiValue);
    }
    // Example: a layout that has rsRssi and tvRssiTitle but no tvRssiValue leaves id at
    // R.id.tvRssiValue, so the message ends in id/tvRssiValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
