/*
 * Binds the view_bottom_menu layout, a ConstraintLayout holding fifteen required children: a
 * Group, four image views, an AppCompatTextView, four text views and five plain views. The inflate
 * overloads build the tree and pass its root to bind, the only place the private constructor is
 * called. bind searches for each child in field order and stops at the first absent one, naming
 * that id in the exception. The fields are final and set once, so a binding stays tied to the tree
 * it was built from. Every field is non-null on a returned binding.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ViewBottomMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout Group, so bind throws ClassCastException if the view under
   * gTesting is some other class.
   */
  @NonNull
  public final Group gTesting;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTesting;

  /**
   * A plain View, so any view class placed under this id binds.
   */
  @NonNull
  public final View placeholder;

  /**
   * Declared as AppCompatTextView rather than TextView, so a plain TextView under tvBugBundle
   * fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvBugBundle;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTesting;

  /**
   * vLicense, vMore, vSettings and vTesting are plain Views too, so bind never fails a cast on
   * them, only when one is missing.
   */
  @NonNull
  public final View vLicense;

  @NonNull
  public final View vMore;

  @NonNull
  public final View vSettings;

  @NonNull
  public final View vTesting;

  /**
   * Takes the root plus the fifteen children, in the same order bind finds them.
   */
  private ViewBottomMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Group gTesting,
      @NonNull ImageView ivLicense, @NonNull ImageView ivMore, @NonNull ImageView ivSettings,
      @NonNull ImageView ivTesting, @NonNull View placeholder,
      @NonNull AppCompatTextView tvBugBundle, @NonNull TextView tvLicense,
      @NonNull TextView tvMore, @NonNull TextView tvSettings, @NonNull TextView tvTesting,
      @NonNull View vLicense, @NonNull View vMore, @NonNull View vSettings, @NonNull View vTesting) {
    this.rootView = rootView;
    this.gTesting = gTesting;
    this.ivLicense = ivLicense;
    this.ivMore = ivMore;
    this.ivSettings = ivSettings;
    this.ivTesting = ivTesting;
    this.placeholder = placeholder;
    this.tvBugBundle = tvBugBundle;
    this.tvLicense = tvLicense;
    this.tvMore = tvMore;
    this.tvSettings = tvSettings;
    this.tvTesting = tvTesting;
    this.vLicense = vLicense;
    this.vMore = vMore;
    this.vSettings = vSettings;
    this.vTesting = vTesting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching happens in addView,
    // which throws NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.gTesting;
      // findChildViewById searches the views below rootView and returns null on no match; its
      // generic result is cast to Group on assignment, so a mismatched class throws before the
      // null check.
      Group gTesting = ViewBindings.findChildViewById(rootView, id);
      if (gTesting == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivTesting;
      ImageView ivTesting = ViewBindings.findChildViewById(rootView, id);
      if (ivTesting == null) {
        break missingId;
      }

      // The generic lookup makes no class demand here, so only absence can fail this step.
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tvBugBundle;
      // The cast to AppCompatTextView happens on assignment; a view of another class under this id
      // throws ClassCastException rather than a missing-view error.
      AppCompatTextView tvBugBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvBugBundle == null) {
        break missingId;
      }

      id = R.id.tvLicense;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvTesting;
      TextView tvTesting = ViewBindings.findChildViewById(rootView, id);
      if (tvTesting == null) {
        break missingId;
      }

      // The four plain-View lookups run last, so a missing vLicense is reported only after every
      // image and text view was found.
      id = R.id.vLicense;
      View vLicense = ViewBindings.findChildViewById(rootView, id);
      if (vLicense == null) {
        break missingId;
      }

      id = R.id.vMore;
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.vSettings;
      View vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      id = R.id.vTesting;
      View vTesting = ViewBindings.findChildViewById(rootView, id);
      if (vTesting == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; casting the root throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ViewBottomMenuBinding((ConstraintLayout) rootView, gTesting, ivLicense, ivMore,
          ivSettings, ivTesting, placeholder, tvBugBundle, tvLicense, tvMore, tvSettings, tvTesting,
          vLicense, vMore, vSettings, vTesting);
    }
    // Example: if only vTesting is absent, the first fourteen lookups pass, id ends as
    // R.id.vTesting, and the message names that resource; if gTesting is also absent, gTesting is
    // reported and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
