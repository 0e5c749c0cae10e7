/*
 * Maps the item_os layout to typed fields: a CardView root plus 21 descendants, covering
 * ConstraintLayout helpers, image views, text views and plain views. Both inflate overloads end in
 * bind, which resolves the 21 descendants by id in a fixed order and treats the root itself as
 * osContainer. Every reference is resolved once, so callers read fields rather than repeating tree
 * searches. A layout lacking any one of the 21 ids cannot be bound at all: bind throws instead of
 * returning a partial holder.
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

public final class ItemOsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier, placed by the library at the outer edge of the views it
   * references.
   */
  @NonNull
  public final Barrier bBottom;

  /**
   * A ConstraintLayout Group. The library applies its visibility to every view it references, and
   * the same holds for gEdit and gSearch.
   */
  @NonNull
  public final Group gCard;

  @NonNull
  public final Group gEdit;

  @NonNull
  public final Group gSearch;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final CardView osContainer;

  /**
   * Typed as the Material ShapeableImageView, so shape appearance can be set on it, unlike on the
   * plain ImageView fields.
   */
  @NonNull
  public final ShapeableImageView sivOsStatus;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvInventoryId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgrd;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vSearch;

  /**
   * Only bind calls this private constructor, and only after every argument has been found, so no
   * field is null.
   */
  private ItemOsBinding(@NonNull CardView rootView, @NonNull Barrier bBottom, @NonNull Group gCard,
      @NonNull Group gEdit, @NonNull Group gSearch, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivCard, @NonNull ImageView ivEdit, @NonNull ImageView ivRfid,
      @NonNull ImageView ivSearch, @NonNull CardView osContainer,
      @NonNull ShapeableImageView sivOsStatus, @NonNull TextView tvBarCode,
      @NonNull TextView tvInventoryId, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvRfid, @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle,
      @NonNull View vBgrd, @NonNull View vCard, @NonNull View vEdit, @NonNull View vSearch) {
    this.rootView = rootView;
    this.bBottom = bBottom;
    this.gCard = gCard;
    this.gEdit = gEdit;
    this.gSearch = gSearch;
    this.ivBarCode = ivBarCode;
    this.ivCard = ivCard;
    this.ivEdit = ivEdit;
    this.ivRfid = ivRfid;
    this.ivSearch = ivSearch;
    this.osContainer = osContainer;
    this.sivOsStatus = sivOsStatus;
    this.tvBarCode = tvBarCode;
    this.tvInventoryId = tvInventoryId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRfid = tvRfid;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.vBgrd = vBgrd;
    this.vCard = vCard;
    this.vEdit = vEdit;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent goes to the inflater only for layout params; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Lookups run in this order. If both bBottom and tvTitle are missing, the exception names
      // bBottom, because the first failure breaks out at once.
      id = R.id.bBottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.gCard;
      Group gCard = ViewBindings.findChildViewById(rootView, id);
      if (gCard == null) {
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

      // The cast sits between lookups. A root that is not a CardView passes the nine checks above
      // and then throws ClassCastException, while a missing earlier child is still reported first.
      CardView osContainer = (CardView) rootView;

      id = R.id.sivOsStatus;
      // findChildViewById takes its return type from the variable. An id carried by a different
      // widget type therefore fails with ClassCastException at this assignment, not with the
      // missing-view error.
      ShapeableImageView sivOsStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivOsStatus == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRfid;
      TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvRfid == null) {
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
      // vBgrd and the three views after it are typed as plain View, so any widget with these ids
      // satisfies the lookup.
      View vBgrd = ViewBindings.findChildViewById(rootView, id);
      if (vBgrd == null) {
        break missingId;
      }

      id = R.id.vCard;
      View vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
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

      return new ItemOsBinding((CardView) rootView, bBottom, gCard, gEdit, gSearch, ivBarCode,
          ivCard, ivEdit, ivRfid, ivSearch, osContainer, sivOsStatus, tvBarCode, tvInventoryId,
          tvLocation, tvName, tvRfid, tvSerialNumber, tvTitle, vBgrd, vCard, vEdit, vSearch);
    }
    // id still holds the last id assigned, which is the missing one. getResourceName renders it as
    // package:id/entry, so a missing vSearch yields a message ending in id/vSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
