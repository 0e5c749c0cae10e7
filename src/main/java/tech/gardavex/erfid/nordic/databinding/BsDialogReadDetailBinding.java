/*
 * Holds typed references to the views of the bs_dialog_read_detail layout. It covers a spinner
 * sType with its label, two ConstraintLayout Group helpers (gEan13 and gType), a title and four
 * rows, each with a TextView, SwitchCompat and EditText named by the same suffix: CompanyPrefix,
 * Filter, ItemReference and Part. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks up each child by id in a fixed order, throws naming the first one absent, and
 * otherwise builds an instance whose references never change.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogReadDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyPrefix;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final EditText etItemReference;

  @NonNull
  public final EditText etPart;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call shows
   * or hides that whole set.
   */
  @NonNull
  public final Group gEan13;

  @NonNull
  public final Group gType;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * AppCompatSpinner paired with the tvType label.
   */
  @NonNull
  public final AppCompatSpinner sType;

  /**
   * One of four switches; each shares a suffix with an EditText and a TextView, such as swPart
   * with etPart and tvPart.
   */
  @NonNull
  public final SwitchCompat swCompanyPrefix;

  @NonNull
  public final SwitchCompat swFilter;

  @NonNull
  public final SwitchCompat swItemReference;

  @NonNull
  public final SwitchCompat swPart;

  @NonNull
  public final TextView tvCompanyPrefix;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvItemReference;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the argument order at the end of bind, since the root and llRoot
   * are both LinearLayouts and many other parameters share a type, so a swap would still compile.
   */
  private BsDialogReadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyPrefix, @NonNull EditText etFilter,
      @NonNull EditText etItemReference, @NonNull EditText etPart, @NonNull Group gEan13,
      @NonNull Group gType, @NonNull LinearLayout llRoot, @NonNull AppCompatSpinner sType,
      @NonNull SwitchCompat swCompanyPrefix, @NonNull SwitchCompat swFilter,
      @NonNull SwitchCompat swItemReference, @NonNull SwitchCompat swPart,
      @NonNull TextView tvCompanyPrefix, @NonNull TextView tvFilter,
      @NonNull TextView tvItemReference, @NonNull TextView tvPart, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etCompanyPrefix = etCompanyPrefix;
    this.etFilter = etFilter;
    this.etItemReference = etItemReference;
    this.etPart = etPart;
    this.gEan13 = gEan13;
    this.gType = gType;
    this.llRoot = llRoot;
    this.sType = sType;
    this.swCompanyPrefix = swCompanyPrefix;
    this.swFilter = swFilter;
    this.swItemReference = swItemReference;
    this.swPart = swPart;
    this.tvCompanyPrefix = tvCompanyPrefix;
    this.tvFilter = tvFilter;
    this.tvItemReference = tvItemReference;
    this.tvPart = tvPart;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bs_dialog_read_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogReadDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the block, it still identifies the
    // missing view.
    int id;
    missingId: {
      id = R.id.etCompanyPrefix;
      // findChildViewById returns null when no descendant has the id; the first null breaks out
      // and skips the rest.
      EditText etCompanyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPrefix == null) {
        break missingId;
      }

      id = R.id.etFilter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.etItemReference;
      EditText etItemReference = ViewBindings.findChildViewById(rootView, id);
      if (etItemReference == null) {
        break missingId;
      }

      id = R.id.etPart;
      EditText etPart = ViewBindings.findChildViewById(rootView, id);
      if (etPart == null) {
        break missingId;
      }

      id = R.id.gEan13;
      // A Group is itself a View with an id, so it is found by the same lookup as the other
      // widgets.
      Group gEan13 = ViewBindings.findChildViewById(rootView, id);
      if (gEan13 == null) {
        break missingId;
      }

      id = R.id.gType;
      Group gType = ViewBindings.findChildViewById(rootView, id);
      if (gType == null) {
        break missingId;
      }

      // llRoot is the root cast, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sType;
      AppCompatSpinner sType = ViewBindings.findChildViewById(rootView, id);
      if (sType == null) {
        break missingId;
      }

      id = R.id.swCompanyPrefix;
      SwitchCompat swCompanyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (swCompanyPrefix == null) {
        break missingId;
      }

      id = R.id.swFilter;
      SwitchCompat swFilter = ViewBindings.findChildViewById(rootView, id);
      if (swFilter == null) {
        break missingId;
      }

      id = R.id.swItemReference;
      SwitchCompat swItemReference = ViewBindings.findChildViewById(rootView, id);
      if (swItemReference == null) {
        break missingId;
      }

      id = R.id.swPart;
      SwitchCompat swPart = ViewBindings.findChildViewById(rootView, id);
      if (swPart == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent; for example, with
      // tvCompanyPrefix and tvType both missing, tvCompanyPrefix is named.
      id = R.id.tvCompanyPrefix;
      TextView tvCompanyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPrefix == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvItemReference;
      TextView tvItemReference = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReference == null) {
        break missingId;
      }

      id = R.id.tvPart;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root appears twice in the arguments: cast for the private root and again as llRoot.
      return new BsDialogReadDetailBinding((LinearLayout) rootView, etCompanyPrefix, etFilter,
          etItemReference, etPart, gEan13, gType, llRoot, sType, swCompanyPrefix, swFilter,
          swItemReference, swPart, tvCompanyPrefix, tvFilter, tvItemReference, tvPart, tvTitle,
          tvType);
    }
    // getResourceName maps the int id to a full name such as package:id/etPart, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
