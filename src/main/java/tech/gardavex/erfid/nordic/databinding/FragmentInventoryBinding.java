/*
 * Gives typed access to the fourteen child views of the fragment_inventory layout plus its
 * ConstraintLayout root. The static inflate methods create the tree and delegate to bind, which
 * looks up every child and builds the instance through the private constructor. Five EditText
 * fields and five SwitchCompat fields share the suffixes One to Five, but the binding stores each
 * as an independent field and links no pair; any coupling between them is left to the caller.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etStatusFive;

  @NonNull
  public final EditText etStatusFour;

  @NonNull
  public final EditText etStatusOne;

  @NonNull
  public final EditText etStatusThree;

  @NonNull
  public final EditText etStatusTwo;

  @NonNull
  public final ImageView ivCloseImg;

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
  public final TextView textView3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Takes the root plus the fourteen children in the same order bind passes them; all arrive
   * already null-checked.
   */
  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etStatusFive, @NonNull EditText etStatusFour, @NonNull EditText etStatusOne,
      @NonNull EditText etStatusThree, @NonNull EditText etStatusTwo, @NonNull ImageView ivCloseImg,
      @NonNull SwitchCompat swStatusFive, @NonNull SwitchCompat swStatusFour,
      @NonNull SwitchCompat swStatusOne, @NonNull SwitchCompat swStatusThree,
      @NonNull SwitchCompat swStatusTwo, @NonNull TextView textView3, @NonNull TextView tvTitle,
      @NonNull View vClose) {
    this.rootView = rootView;
    this.etStatusFive = etStatusFive;
    this.etStatusFour = etStatusFour;
    this.etStatusOne = etStatusOne;
    this.etStatusThree = etStatusThree;
    this.etStatusTwo = etStatusTwo;
    this.ivCloseImg = ivCloseImg;
    this.swStatusFive = swStatusFive;
    this.swStatusFour = swStatusFour;
    this.swStatusOne = swStatusOne;
    this.swStatusThree = swStatusThree;
    this.swStatusTwo = swStatusTwo;
    this.textView3 = textView3;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, so its parent is whichever container inflate or the
    // caller attached it to, or none.
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are not derived
    // from any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root rather than parent; attaching happens
    // separately below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in name order (Five, Four, One, Three, Two within each group) and stop at the
    // first miss: if both etStatusOne and swStatusTwo were absent, only etStatusOne is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.etStatusFive;
      EditText etStatusFive = ViewBindings.findChildViewById(rootView, id);
      if (etStatusFive == null) {
        break missingId;
      }

      id = R.id.etStatusFour;
      EditText etStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (etStatusFour == null) {
        break missingId;
      }

      id = R.id.etStatusOne;
      EditText etStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (etStatusOne == null) {
        break missingId;
      }

      id = R.id.etStatusThree;
      EditText etStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (etStatusThree == null) {
        break missingId;
      }

      id = R.id.etStatusTwo;
      EditText etStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (etStatusTwo == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.swStatusFive;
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      // Only reached when all fourteen lookups succeeded; the cast still fails with
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, etStatusFive, etStatusFour,
          etStatusOne, etStatusThree, etStatusTwo, ivCloseImg, swStatusFive, swStatusFour,
          swStatusOne, swStatusThree, swStatusTwo, textView3, tvTitle, vClose);
    }
    // id still holds the ID of the failed lookup, so the NullPointerException message ends with
    // that view's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
