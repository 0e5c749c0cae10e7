/*
 * Binds the item_owner layout, a CardView root with one text view, to typed fields. The inflate
 * methods create the tree and delegate to bind. Bind finds tvOwner by id and exposes the root a
 * second time as ownerContainer.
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

public final class ItemOwnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView ownerContainer;

  @NonNull
  public final TextView tvOwner;

  private ItemOwnerBinding(@NonNull CardView rootView, @NonNull CardView ownerContainer,
      @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.ownerContainer = ownerContainer;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout params; the addView below
    // attaches and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // A non-CardView root throws ClassCastException here, before tvOwner is looked for.
      CardView ownerContainer = (CardView) rootView;

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      return new ItemOwnerBinding((CardView) rootView, ownerContainer, tvOwner);
    }
    // The only id that can reach this point is tvOwner's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
