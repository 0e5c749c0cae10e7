/*
 * Binds the item_inventory_list layout to final fields. The layout is a CardView item holding
 * constraint helpers (a barrier and four groups), six icons, a status image, four text views and
 * five plain views. inflate creates the tree and hands its root to bind. bind checks the required
 * children one at a time in a fixed order and casts the root to serve as the list container. It
 * then either builds the holder through the private constructor or throws, naming the first ID it
 * failed to find. getRoot hands back the same CardView stored as listContainer.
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

public final class ItemInventoryListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, but bind finds them by ID like any other
   * child, so they are required too. A layout without them makes bind throw even though they are
   * helpers rather than visible content.
   */
  @NonNull
  public final Barrier bBottom;

  @NonNull
  public final Group gCard;

  @NonNull
  public final Group gCurrentLocation;

  @NonNull
  public final Group gEdit;

  @NonNull
  public final Group gSearch;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same CardView as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final CardView listContainer;

  @NonNull
  public final ShapeableImageView sivListStatus;

  @NonNull
  public final TextView tvBarCode;

  @NonNull
  public final TextView tvInventoryId;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBgrd;

  @NonNull
  public final View vCard;

  @NonNull
  public final View vCurrentLocation;

  @NonNull
  public final View vEdit;

  @NonNull
  public final View vSearch;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null. The
   * argument order in bind must match this list exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private ItemInventoryListBinding(@NonNull CardView rootView, @NonNull Barrier bBottom,
      @NonNull Group gCard, @NonNull Group gCurrentLocation, @NonNull Group gEdit,
      @NonNull Group gSearch, @NonNull ImageView ivBarCode, @NonNull ImageView ivCard,
      @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivEdit, @NonNull ImageView ivRfid,
      @NonNull ImageView ivSearch, @NonNull CardView listContainer,
      @NonNull ShapeableImageView sivListStatus, @NonNull TextView tvBarCode,
      @NonNull TextView tvInventoryId, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvTitle, @NonNull View vBgrd, @NonNull View vCard,
      @NonNull View vCurrentLocation, @NonNull View vEdit, @NonNull View vSearch) {
    this.rootView = rootView;
    this.bBottom = bBottom;
    this.gCard = gCard;
    this.gCurrentLocation = gCurrentLocation;
    this.gEdit = gEdit;
    this.gSearch = gSearch;
    this.ivBarCode = ivBarCode;
    this.ivCard = ivCard;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivEdit = ivEdit;
    this.ivRfid = ivRfid;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.sivListStatus = sivListStatus;
    this.tvBarCode = tvBarCode;
    this.tvInventoryId = tvInventoryId;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.vBgrd = vBgrd;
    this.vCard = vCard;
    this.vCurrentLocation = vCurrentLocation;
    this.vEdit = vEdit;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done by hand so that the call yields
    // the item root instead of parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block that gives failures a single exit. Each lookup first stores its ID in id, and
    // a break skips the constructor call, leaving id at the ID that failed. For example, if only
    // vEdit is absent, nineteen lookups pass and the exception names vEdit.
    missingId: {
      id = R.id.bBottom;
      // findChildViewById searches below the root and returns the declared type. A child with this
      // ID but a different view class fails the cast with ClassCastException rather than returning
      // null.
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.gCard;
      Group gCard = ViewBindings.findChildViewById(rootView, id);
      if (gCard == null) {
        break missingId;
      }

      id = R.id.gCurrentLocation;
      Group gCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (gCurrentLocation == null) {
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

      id = R.id.ivCurrentLocation;
      ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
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

      // The container is the root itself, not a child, so it is taken by cast. Its place between
      // the lookups has no effect on which ID a failure reports.
      CardView listContainer = (CardView) rootView;

      id = R.id.sivListStatus;
      ShapeableImageView sivListStatus = ViewBindings.findChildViewById(rootView, id);
      if (sivListStatus == null) {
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

      id = R.id.vCurrentLocation;
      View vCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentLocation == null) {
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

      // Reached only when all twenty-one lookups have returned a view. The arguments follow the
      // constructor's parameter order.
      return new ItemInventoryListBinding((CardView) rootView, bBottom, gCard, gCurrentLocation,
          gEdit, gSearch, ivBarCode, ivCard, ivCurrentLocation, ivEdit, ivRfid, ivSearch,
          listContainer, sivListStatus, tvBarCode, tvInventoryId, tvSerialNumber, tvTitle, vBgrd,
          vCard, vCurrentLocation, vEdit, vSearch);
    }
    // Runs only on the failure path. getResourceName turns the numeric ID left by the break into
    // its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
