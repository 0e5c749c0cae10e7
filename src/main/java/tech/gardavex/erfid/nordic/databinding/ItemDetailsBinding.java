/*
 * Turns the item_details layout, whose root is a CardView, into one object with final, typed
 * references to its barrier, groups, images, texts and plain views. inflate builds the tree and
 * passes the root to bind. bind looks up twenty-one ids in a fixed order and calls the private
 * constructor only after every one of them is found. detailsContainer is not looked up at all: it
 * is the root itself, so getRoot and detailsContainer return the same CardView. If any id is
 * absent, bind throws a NullPointerException that names it, and no binding is created.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class ItemDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in detailsContainer.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier bBottom;

  /**
   * Set from the root cast, not from an id search, so it can never be reported as missing.
   */
  @NonNull
  public final CardView detailsContainer;

  /**
   * One of four ConstraintLayout Groups; each is a View found by id and required like the rest.
   */
  @NonNull
  public final Group gCard;

  @NonNull
  public final Group gClear;

  @NonNull
  public final Group gEdit;

  @NonNull
  public final Group gSearch;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A Material ShapeableImageView, kept under its own type so callers can use its shape features
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView sivDetailsStatus;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvInventoryId;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The v-prefixed fields are plain View references; bind accepts any view class with these ids.
   */
  @NonNull
  public final View vBgrd;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vClear;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vSearch;

  private ItemDetailsBinding(@NonNull CardView rootView, @NonNull Barrier bBottom,
      @NonNull CardView detailsContainer, @NonNull Group gCard, @NonNull Group gClear,
      @NonNull Group gEdit, @NonNull Group gSearch, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivCard, @NonNull ImageView ivClear, @NonNull ImageView ivEdit,
      @NonNull ImageView ivRfid, @NonNull ImageView ivSearch,
      @NonNull ShapeableImageView sivDetailsStatus, @NonNull TextView tvBarCode,
      @NonNull TextView tvInventoryId, @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle,
      @NonNull View vBgrd, @NonNull View vCard, @NonNull View vClear, @NonNull View vEdit,
      @NonNull View vSearch) {
    this.rootView = rootView;
    this.bBottom = bBottom;
    this.detailsContainer = detailsContainer;
    this.gCard = gCard;
    this.gClear = gClear;
    this.gEdit = gEdit;
    this.gSearch = gSearch;
    this.ivBarCode = ivBarCode;
    this.ivCard = ivCard;
    this.ivClear = ivClear;
    this.ivEdit = ivEdit;
    this.ivRfid = ivRfid;
    this.ivSearch = ivSearch;
    this.sivDetailsStatus = sivDetailsStatus;
    this.tvBarCode = tvBarCode;
    this.tvInventoryId = tvInventoryId;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.vBgrd = vBgrd;
    this.vCard = vCard;
    this.vClear = vClear;
    this.vEdit = vEdit;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only sets layout params. With attachToParent true,
    // parent must be non-null because of the addView call.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each lookup sets id before its search, so the break carries the failing id. Example: if
    // gEdit is absent, bBottom, gCard and gClear are found, id holds R.id.gEdit, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.bBottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      // No id is assigned here and no null check is made. A root that is not a CardView throws
      // ClassCastException at this point, before the remaining lookups run.
      CardView detailsContainer = (CardView) rootView;

      id = R.id.gCard;
      Group gCard = ViewBindings.findChildViewById(rootView, id);
      if (gCard == null) {
        break missingId;
      }

      id = R.id.gClear;
      Group gClear = ViewBindings.findChildViewById(rootView, id);
      if (gClear == null) {
        break missingId;
      }

      id = R.id.gEdit;
      Group gEdit = ViewBindings.findChildViewById(rootView, id);
      if (gEdit == null) {
        break missingId;
      }

      id = R.id.gSearch;
      Group gSearch = ViewBindings.findChildViewById(rootView, id);
      if (gSearch == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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

      id = R.id.sivDetailsStatus;
      ShapeableImageView sivDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivDetailsStatus == null) {
        break missingId;
      }

      id = R.id.tvBarCode;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvInventoryId;
      TextView tvInventoryId = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryId == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBgrd;
      View vBgrd = ViewBindings.findChildViewById(rootView, id);
      if (vBgrd == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = R.id.vClear;
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      id = R.id.vEdit;
      View vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.vSearch;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and detailsContainer hold the
      // same CardView.
      return new ItemDetailsBinding((CardView) rootView, bBottom, detailsContainer, gCard, gClear,
          gEdit, gSearch, ivBarCode, ivCard, ivClear, ivEdit, ivRfid, ivSearch, sivDetailsStatus,
          tvBarCode, tvInventoryId, tvSerialNumber, tvTitle, vBgrd, vCard, vClear, vEdit, vSearch);
    }
    // Converts the id from the failed lookup into its resource name, so the message names the
    // absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
