/*
 * Binds the views of the item_filter_location layout to typed final fields. The layout is a
 * CardView root holding an image, a delete icon, a delete view and two text views. Both inflate
 * methods create the view tree and pass its root to bind. bind looks up each required child by ID,
 * stops at the first one absent and throws, and otherwise builds the holder through the private
 * constructor. getRoot returns the CardView that bind received.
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

public final class ItemFilterLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root, which
   * is the card itself.
   */
  @NonNull
  public final CardView deviceLocationContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDelete;

  private ItemFilterLocationBinding(@NonNull CardView rootView,
      @NonNull CardView deviceLocationContainer, @NonNull ImageView imageView,
      @NonNull ImageView ivDelete, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vDelete) {
    this.rootView = rootView;
    this.deviceLocationContainer = deviceLocationContainer;
    this.imageView = imageView;
    this.ivDelete = ivDelete;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vDelete = vDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout params from it. Attaching is done
    // by hand so that the method returns the item root rather than parent. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // view that was not found. For example, if tvTitle is missing, the three earlier lookups
    // succeed and the block exits with id equal to R.id.tvTitle.
    missingId: {
      CardView deviceLocationContainer = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      return new ItemFilterLocationBinding((CardView) rootView, deviceLocationContainer, imageView,
          ivDelete, tvSubtitle, tvTitle, vDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
