/*
 * Binds the five views of the fragment_settings layout to typed fields. inflate builds the layout,
 * and bind finds each view under the root in a fixed order. The included demo layout is wrapped in
 * DemoLayoutBinding. The first missing id stops bind with a NullPointerException naming it, so an
 * instance always has every field set.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final RecyclerView rvSettingsMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View vClose;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoLayoutBinding inclDemo, @NonNull ImageView ivCloseImg,
      @NonNull RecyclerView rvSettingsMenu, @NonNull TextView tvTitle, @NonNull View vClose) {
    this.rootView = rootView;
    this.inclDemo = inclDemo;
    this.ivCloseImg = ivCloseImg;
    this.rvSettingsMenu = rvSettingsMenu;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // The included layout's own bind checks the views inside it, so a gap there throws before
      // ivCloseImg is looked up.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.rvSettingsMenu;
      RecyclerView rvSettingsMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsMenu == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a layout whose top view is another type
      // fails with ClassCastException after all lookups pass.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_inclDemo, ivCloseImg,
          rvSettingsMenu, tvTitle, vClose);
    }
    // id still holds the id of the failed lookup; if only vClose is missing, the message ends with
    // "id/vClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
