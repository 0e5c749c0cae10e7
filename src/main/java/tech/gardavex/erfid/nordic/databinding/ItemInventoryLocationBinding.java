/*
 * Binds the item_inventory_location layout, a CardView root with one image and two text views, to
 * final fields. inflate builds the tree and passes its root to bind. bind checks the three
 * children in order and either creates the holder or throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemInventoryLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object as rootView, obtained in bind by casting the root rather than by
   * lookup.
   */
  @NonNull
  public final CardView locationContainer;

  @NonNull
  public final TextView tvSubtitleLocation;

  @NonNull
  public final TextView tvTitleLocation;

  private ItemInventoryLocationBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull CardView locationContainer, @NonNull TextView tvSubtitleLocation,
      @NonNull TextView tvTitleLocation) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.locationContainer = locationContainer;
    this.tvSubtitleLocation = tvSubtitleLocation;
    this.tvTitleLocation = tvTitleLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is applied by hand below, so the returned root is the item itself,
    // while parent still supplies its layout params. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_inventory_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. If
    // tvTitleLocation alone is absent, imageView and tvSubtitleLocation pass and the message names
    // tvTitleLocation.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      CardView locationContainer = (CardView) rootView;

      id = R.id.tvSubtitleLocation;
      TextView tvSubtitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      return new ItemInventoryLocationBinding((CardView) rootView, imageView, locationContainer,
          tvSubtitleLocation, tvTitleLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
