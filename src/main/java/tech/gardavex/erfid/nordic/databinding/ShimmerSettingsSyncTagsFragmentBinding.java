/*
 * Wraps the inflated shimmer_settings_sync_tags_fragment layout and keeps direct references to its
 * toolbar and five other child views. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find. The toolbar child is wrapped through ShimmerToolbarBinding.bind, so that binding's
 * required views are checked as part of this one.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ShimmerSettingsSyncTagsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerToolbarBinding toolbar;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText3;

  @NonNull
  public final View topText4;

  @NonNull
  public final View view;

  @NonNull
  public final View view12;

  private ShimmerSettingsSyncTagsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerToolbarBinding toolbar, @NonNull View topText2, @NonNull View topText3,
      @NonNull View topText4, @NonNull View view, @NonNull View view12) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.view = view;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout root is created without a parent to resolve its layout
   * attributes against.
   */
  @NonNull
  public static ShimmerSettingsSyncTagsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSettingsSyncTagsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which is the
    // view bind needs. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_settings_sync_tags_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSettingsSyncTagsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are looked up. A missing view inside the toolbar
      // is therefore reported ahead of any missing sibling here.
      ShimmerToolbarBinding binding_toolbar = ShimmerToolbarBinding.bind(toolbar);

      id = R.id.topText2;
      View topText2 = ViewBindings.findChildViewById(rootView, id);
      if (topText2 == null) {
        break missingId;
      }

      id = R.id.topText3;
      View topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.topText4;
      View topText4 = ViewBindings.findChildViewById(rootView, id);
      if (topText4 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      return new ShimmerSettingsSyncTagsFragmentBinding((ConstraintLayout) rootView,
          binding_toolbar, topText2, topText3, topText4, view, view12);
    }
    // Reached only through a break. For example, if topText3 is absent, id still holds
    // R.id.topText3 and the message ends with a name of the form package:id/topText3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
