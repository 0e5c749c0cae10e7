/*
 * Binds the shimmer_setup_fragment layout and exposes nineteen plain child views from it, plus the
 * root. inflate creates the tree, optionally adds it to a parent, and delegates to bind. bind
 * resolves every id in turn and builds the instance only when all nineteen are present. Otherwise
 * it reports the first absent id. No view here is wrapped in a nested binding, so the whole check
 * happens inside this class.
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

public final class ShimmerSetupFragmentBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, so getRoot returns the exact view that was inflated
   * or passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view18;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View topText2;

  @NonNull
  public final View topText3;

  @NonNull
  public final View topText4;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText6;

  @NonNull
  public final View topText7;

  @NonNull
  public final View view;

  /**
   * Every parameter after rootView has type View, so the compiler cannot catch two swapped
   * arguments. The call in bind must keep this exact parameter order, which differs from the order
   * of the lookups.
   */
  private ShimmerSetupFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view18, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View topText2,
      @NonNull View topText3, @NonNull View topText4, @NonNull View topText5,
      @NonNull View topText6, @NonNull View topText7, @NonNull View view) {
    this.rootView = rootView;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view18 = view18;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.topText2 = topText2;
    this.topText3 = topText3;
    this.topText4 = topText4;
    this.topText5 = topText5;
    this.topText6 = topText6;
    this.topText7 = topText7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSetupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself. Manual addView
    // below handles attachment, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_setup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSetupFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. The label block exits with it set to whichever view
    // was missing.
    int id;
    missingId: {
      // The lookups run in the lexicographic order of the names: topText2 to topText7, then view,
      // view10, view11, view12, view18, then view2 to view9. So view10 is checked before view2.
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

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText6;
      View topText6 = ViewBindings.findChildViewById(rootView, id);
      if (topText6 == null) {
        break missingId;
      }

      id = R.id.topText7;
      View topText7 = ViewBindings.findChildViewById(rootView, id);
      if (topText7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Example of the order: if both view10 and view3 are missing, the break happens here and the
      // error names view10, because view3 is not looked up until later.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all nineteen lookups have passed.
      return new ShimmerSetupFragmentBinding((ConstraintLayout) rootView, view10, view11, view12,
          view18, view2, view3, view4, view5, view6, view7, view8, view9, topText2, topText3,
          topText4, topText5, topText6, topText7, view);
    }
    // The resource name is looked up only on failure. The NullPointerException message names the
    // missing id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
