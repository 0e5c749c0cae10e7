/*
 * Binds the views of the layout_storage_rfid_barcode layout to typed fields, so callers reach its
 * three EditTexts, five ImageViews and four plain Views without repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves each child by ID in a fixed
 * order and builds the instance only once all of them are found. The holder keeps the
 * ConstraintLayout root for getRoot, and its fields are final and set once in the private
 * constructor.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutStorageRfidBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etBarcode;

  @NonNull
  public final EditText etRfid;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivNextSearch;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View viewBarcode;

  @NonNull
  public final View viewClicked;

  @NonNull
  public final View viewRfid;

  @NonNull
  public final View viewSearch;

  /**
   * Private, so instances come only from bind, which has already checked each argument against the
   * tree; the constructor itself only stores references and checks nothing.
   */
  private LayoutStorageRfidBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBarcode, @NonNull EditText etRfid, @NonNull EditText etSearch,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivNextSearch, @NonNull ImageView ivRfid, @NonNull ImageView ivSearch,
      @NonNull View viewBarcode, @NonNull View viewClicked, @NonNull View viewRfid,
      @NonNull View viewSearch) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.etRfid = etRfid;
    this.etSearch = etSearch;
    this.ivBarcode = ivBarcode;
    this.ivClearSearch = ivClearSearch;
    this.ivNextSearch = ivNextSearch;
    this.ivRfid = ivRfid;
    this.ivSearch = ivSearch;
    this.viewBarcode = viewBarcode;
    this.viewClicked = viewClicked;
    this.viewRfid = viewRfid;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStorageRfidBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorageRfidBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_storage_rfid_barcode, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutStorageRfidBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, and a break leaves it at the first view not found.
    // Example: if etBarcode and etRfid are found but etSearch is not, the break leaves id equal to
    // R.id.etSearch and the later IDs are never checked.
    missingId: {
      id = R.id.etBarcode;
      EditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.etRfid;
      EditText etRfid = ViewBindings.findChildViewById(rootView, id);
      if (etRfid == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivNextSearch;
      ImageView ivNextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSearch == null) {
        break missingId;
      }

      id = R.id.ivRfid;
      ImageView ivRfid = ViewBindings.findChildViewById(rootView, id);
      if (ivRfid == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.viewBarcode;
      View viewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcode == null) {
        break missingId;
      }

      id = R.id.viewClicked;
      View viewClicked = ViewBindings.findChildViewById(rootView, id);
      if (viewClicked == null) {
        break missingId;
      }

      id = R.id.viewRfid;
      View viewRfid = ViewBindings.findChildViewById(rootView, id);
      if (viewRfid == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutStorageRfidBarcodeBinding((ConstraintLayout) rootView, etBarcode, etRfid,
          etSearch, ivBarcode, ivClearSearch, ivNextSearch, ivRfid, ivSearch, viewBarcode,
          viewClicked, viewRfid, viewSearch);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
