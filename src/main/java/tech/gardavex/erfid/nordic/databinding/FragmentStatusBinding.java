/*
 * Binds the fragment_status layout, whose root is a NestedScrollView, into typed final fields.
 * inflate builds the tree, and bind resolves every required child by ID before calling the private
 * constructor. The children form five parallel sets with suffixes One to Five, and each set has
 * one Group, one SwitchCompat, one TextView and one plain View. Unlike the others,
 * bnsvContainerStatus is not searched for: it is the root itself, so it and getRoot return the
 * same object.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

/** Provides static methods for creating binding for {@link android.view.View} classes. */
public final class FragmentStatusBinding implements ViewBinding {
  /**
   * Same object as bnsvContainerStatus, since bind fills both from the view it receives.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public alias of the root, so the scroll container can be read as a field as well as through
   * getRoot.
   */
  @NonNull
  public final NestedScrollView bnsvContainerStatus;

  @NonNull
  public final Group gStatusFive;

  @NonNull
  public final Group gStatusFour;

  @NonNull
  public final Group gStatusOne;

  @NonNull
  public final Group gStatusThree;

  @NonNull
  public final Group gStatusTwo;

  @NonNull
  public final SwitchCompat swStatusFive;

  @NonNull
  public final SwitchCompat swStatusFour;

  @NonNull
  public final SwitchCompat swStatusOne;

  @NonNull
  public final SwitchCompat swStatusThree;

  @NonNull
  public final SwitchCompat swStatusTwo;

  @NonNull
  public final TextView tvStatusFive;

  @NonNull
  public final TextView tvStatusFour;

  @NonNull
  public final TextView tvStatusOne;

  @NonNull
  public final TextView tvStatusThree;

  @NonNull
  public final TextView tvStatusTwo;

  /**
   * Typed as plain View, so the lookup accepts any view class under these IDs without a cast
   * failure.
   */
  @NonNull
  public final View vLineStatusFive;

  @NonNull
  public final View vLineStatusFour;

  @NonNull
  public final View vLineStatusOne;

  @NonNull
  public final View vLineStatusThree;

  @NonNull
  public final View vLineStatusTwo;

  /**
   * Receives the root twice, as rootView and as bnsvContainerStatus, because bind passes the same
   * reference for both.
   */
  private FragmentStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bnsvContainerStatus, @NonNull Group gStatusFive,
      @NonNull Group gStatusFour, @NonNull Group gStatusOne, @NonNull Group gStatusThree,
      @NonNull Group gStatusTwo, @NonNull SwitchCompat swStatusFive,
      @NonNull SwitchCompat swStatusFour, @NonNull SwitchCompat swStatusOne,
      @NonNull SwitchCompat swStatusThree, @NonNull SwitchCompat swStatusTwo,
      @NonNull TextView tvStatusFive, @NonNull TextView tvStatusFour, @NonNull TextView tvStatusOne,
      @NonNull TextView tvStatusThree, @NonNull TextView tvStatusTwo, @NonNull View vLineStatusFive,
      @NonNull View vLineStatusFour, @NonNull View vLineStatusOne, @NonNull View vLineStatusThree,
      @NonNull View vLineStatusTwo) {
    this.rootView = rootView;
    this.bnsvContainerStatus = bnsvContainerStatus;
    this.gStatusFive = gStatusFive;
    this.gStatusFour = gStatusFour;
    this.gStatusOne = gStatusOne;
    this.gStatusThree = gStatusThree;
    this.gStatusTwo = gStatusTwo;
    this.swStatusFive = swStatusFive;
    this.swStatusFour = swStatusFour;
    this.swStatusOne = swStatusOne;
    this.swStatusThree = swStatusThree;
    this.swStatusTwo = swStatusTwo;
    this.tvStatusFive = tvStatusFive;
    this.tvStatusFour = tvStatusFour;
    this.tvStatusOne = tvStatusOne;
    this.tvStatusThree = tvStatusThree;
    this.tvStatusTwo = tvStatusTwo;
    this.vLineStatusFive = vLineStatusFive;
    this.vLineStatusFour = vLineStatusFour;
    this.vLineStatusOne = vLineStatusOne;
    this.vLineStatusThree = vLineStatusThree;
    this.vLineStatusTwo = vLineStatusTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false only supplies layout params for the root. The add
    // below runs only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the child that was
    // not found.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, because findChildViewById searches only
      // below rootView. This cast runs before any search, so a root that is not a NestedScrollView
      // throws ClassCastException at once.
      NestedScrollView bnsvContainerStatus = (NestedScrollView) rootView;

      // Lookups go in alphabetical order of name: groups, then switches, texts and lines. For
      // example, if gStatusTwo and swStatusOne are both missing, id is left on R.id.gStatusTwo and
      // only that one is reported.
      id = R.id.gStatusFive;
      Group gStatusFive = ViewBindings.findChildViewById(rootView, id);
      if (gStatusFive == null) {
        break missingId;
      }

      id = R.id.gStatusFour;
      Group gStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (gStatusFour == null) {
        break missingId;
      }

      id = R.id.gStatusOne;
      Group gStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (gStatusOne == null) {
        break missingId;
      }

      id = R.id.gStatusThree;
      Group gStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (gStatusThree == null) {
        break missingId;
      }

      id = R.id.gStatusTwo;
      Group gStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (gStatusTwo == null) {
        break missingId;
      }

      id = R.id.swStatusFive;
      // The generic result is cast to SwitchCompat on assignment, so a different switch class
      // under this ID throws ClassCastException here.
      SwitchCompat swStatusFive = ViewBindings.findChildViewById(rootView, id);
      if (swStatusFive == null) {
        break missingId;
      }

      id = R.id.swStatusFour;
      SwitchCompat swStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (swStatusFour == null) {
        break missingId;
      }

      id = R.id.swStatusOne;
      SwitchCompat swStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (swStatusOne == null) {
        break missingId;
      }

      id = R.id.swStatusThree;
      SwitchCompat swStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (swStatusThree == null) {
        break missingId;
      }

      id = R.id.swStatusTwo;
      SwitchCompat swStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (swStatusTwo == null) {
        break missingId;
      }

      id = R.id.tvStatusFive;
      TextView tvStatusFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFive == null) {
        break missingId;
      }

      id = R.id.tvStatusFour;
      TextView tvStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFour == null) {
        break missingId;
      }

      id = R.id.tvStatusOne;
      TextView tvStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOne == null) {
        break missingId;
      }

      id = R.id.tvStatusThree;
      TextView tvStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusThree == null) {
        break missingId;
      }

      id = R.id.tvStatusTwo;
      TextView tvStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTwo == null) {
        break missingId;
      }

      id = R.id.vLineStatusFive;
      View vLineStatusFive = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatusFive == null) {
        break missingId;
      }

      id = R.id.vLineStatusFour;
      View vLineStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatusFour == null) {
        break missingId;
      }

      id = R.id.vLineStatusOne;
      View vLineStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatusOne == null) {
        break missingId;
      }

      id = R.id.vLineStatusThree;
      View vLineStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatusThree == null) {
        break missingId;
      }

      id = R.id.vLineStatusTwo;
      View vLineStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (vLineStatusTwo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. The same object already passed
      // the cast to NestedScrollView above, so this cast cannot fail.
      return new FragmentStatusBinding((NestedScrollView) rootView, bnsvContainerStatus, gStatusFive,
          gStatusFour, gStatusOne, gStatusThree, gStatusTwo, swStatusFive, swStatusFour,
          swStatusOne, swStatusThree, swStatusTwo, tvStatusFive, tvStatusFour, tvStatusOne,
          tvStatusThree, tvStatusTwo, vLineStatusFive, vLineStatusFour, vLineStatusOne,
          vLineStatusThree, vLineStatusTwo);
    }
    // Reached only through a break. getResourceName gives the failing id's full resource name, so
    // the exception text identifies which status view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
