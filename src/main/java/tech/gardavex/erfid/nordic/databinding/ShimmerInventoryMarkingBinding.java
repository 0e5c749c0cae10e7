/*
 * Binds the shimmer_inventory_marking layout to typed references: three Guidelines and fifteen
 * plain views under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind. bind resolves the eighteen ids one after another in field order. It returns the holder
 * only if every lookup succeeds. Otherwise it throws a NullPointerException that carries the
 * resource name of the first id that could not be found.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ShimmerInventoryMarkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields must resolve to Guideline instances. bind assigns the generic
   * lookup result straight to this type, so a view of another type under this id fails with a cast
   * error.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final View topText22;

  @NonNull
  public final View topText23;

  @NonNull
  public final View topText24;

  @NonNull
  public final View topText25;

  @NonNull
  public final View topText26;

  @NonNull
  public final View topText27;

  @NonNull
  public final View topText28;

  @NonNull
  public final View topText29;

  /**
   * topText3 sits between topText29 and topText30 in both field order and lookup order, so a
   * missing topText3 is reported only when the guidelines and topText22 through topText29 are all
   * present.
   */
  @NonNull
  public final View topText3;

  @NonNull
  public final View topText30;

  @NonNull
  public final View topText31;

  @NonNull
  public final View topText32;

  @NonNull
  public final View topText33;

  @NonNull
  public final View topText34;

  @NonNull
  public final View topText35;

  /**
   * Only bind calls this private constructor, after all eighteen lookups have returned views, so
   * every public field is non-null.
   */
  private ShimmerInventoryMarkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline10, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull View topText22, @NonNull View topText23, @NonNull View topText24,
      @NonNull View topText25, @NonNull View topText26, @NonNull View topText27,
      @NonNull View topText28, @NonNull View topText29, @NonNull View topText3,
      @NonNull View topText30, @NonNull View topText31, @NonNull View topText32,
      @NonNull View topText33, @NonNull View topText34, @NonNull View topText35) {
    this.rootView = rootView;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.topText22 = topText22;
    this.topText23 = topText23;
    this.topText24 = topText24;
    this.topText25 = topText25;
    this.topText26 = topText26;
    this.topText27 = topText27;
    this.topText28 = topText28;
    this.topText29 = topText29;
    this.topText3 = topText3;
    this.topText30 = topText30;
    this.topText31 = topText31;
    this.topText32 = topText32;
    this.topText33 = topText33;
    this.topText34 = topText34;
    this.topText35 = topText35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerInventoryMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInventoryMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly; the parent only shapes layout params. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.shimmer_inventory_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInventoryMarkingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if guideline8 is absent, guideline10 was found, id is R.id.guideline8, and none
    // of the fifteen text views are searched.
    missingId: {
      id = R.id.guideline10;
      // findChildViewById is generic. Assigning its result to Guideline inserts a cast, so a
      // non-Guideline view with this id throws ClassCastException here instead of being reported
      // as missing.
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.topText22;
      View topText22 = ViewBindings.findChildViewById(rootView, id);
      if (topText22 == null) {
        break missingId;
      }

      id = R.id.topText23;
      View topText23 = ViewBindings.findChildViewById(rootView, id);
      if (topText23 == null) {
        break missingId;
      }

      id = R.id.topText24;
      View topText24 = ViewBindings.findChildViewById(rootView, id);
      if (topText24 == null) {
        break missingId;
      }

      id = R.id.topText25;
      View topText25 = ViewBindings.findChildViewById(rootView, id);
      if (topText25 == null) {
        break missingId;
      }

      id = R.id.topText26;
      View topText26 = ViewBindings.findChildViewById(rootView, id);
      if (topText26 == null) {
        break missingId;
      }

      id = R.id.topText27;
      View topText27 = ViewBindings.findChildViewById(rootView, id);
      if (topText27 == null) {
        break missingId;
      }

      id = R.id.topText28;
      View topText28 = ViewBindings.findChildViewById(rootView, id);
      if (topText28 == null) {
        break missingId;
      }

      id = R.id.topText29;
      View topText29 = ViewBindings.findChildViewById(rootView, id);
      if (topText29 == null) {
        break missingId;
      }

      id = R.id.topText3;
      View topText3 = ViewBindings.findChildViewById(rootView, id);
      if (topText3 == null) {
        break missingId;
      }

      id = R.id.topText30;
      View topText30 = ViewBindings.findChildViewById(rootView, id);
      if (topText30 == null) {
        break missingId;
      }

      id = R.id.topText31;
      View topText31 = ViewBindings.findChildViewById(rootView, id);
      if (topText31 == null) {
        break missingId;
      }

      id = R.id.topText32;
      View topText32 = ViewBindings.findChildViewById(rootView, id);
      if (topText32 == null) {
        break missingId;
      }

      id = R.id.topText33;
      View topText33 = ViewBindings.findChildViewById(rootView, id);
      if (topText33 == null) {
        break missingId;
      }

      id = R.id.topText34;
      View topText34 = ViewBindings.findChildViewById(rootView, id);
      if (topText34 == null) {
        break missingId;
      }

      id = R.id.topText35;
      View topText35 = ViewBindings.findChildViewById(rootView, id);
      if (topText35 == null) {
        break missingId;
      }

      // The root itself is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups have passed.
      return new ShimmerInventoryMarkingBinding((ConstraintLayout) rootView, guideline10, guideline8,
          guideline9, topText22, topText23, topText24, topText25, topText26, topText27, topText28,
          topText29, topText3, topText30, topText31, topText32, topText33, topText34, topText35);
    }
    // Resolving the name gives a readable id in the message, such as the package followed by
    // ":id/topText3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
