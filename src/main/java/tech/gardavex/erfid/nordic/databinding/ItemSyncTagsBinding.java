/*
 * Gives typed access to the sync-tags card, a CardView root holding title, hex and RSSI text
 * views. bind treats the root itself as the container, then finds the three text views by id in a
 * fixed order. Both inflate overloads defer to bind, so every instance has passed the same checks.
 * A missing child makes bind throw with that child's resource name, so a partial binding is never
 * built.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemSyncTagsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final TextView tvTitle;

  private ItemSyncTagsBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView tvHex, @NonNull TextView tvRssi, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvHex = tvHex;
    this.tvRssi = tvRssi;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params but returns the card
    // itself, and bind needs that card, not the parent; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sync_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root view itself, not a child found by id, so no lookup or null check
      // is needed for it. The cast requires the layout's root to be a CardView.
      CardView container = (CardView) rootView;

      // Children are checked as tvHex, then tvRssi, then tvTitle; the first one missing ends the
      // block with its id in id.
      id = R.id.tvHex;
      TextView tvHex = ViewBindings.findChildViewById(rootView, id);
      if (tvHex == null) {
        break missingId;
      }

      id = R.id.tvRssi;
      TextView tvRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvRssi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and container end up referring to the same CardView object, so changes made
      // through either field affect the same view.
      return new ItemSyncTagsBinding((CardView) rootView, container, tvHex, tvRssi, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
