/*
 * Wraps the item_mol layout, a CardView root with a single text child, in typed fields. The
 * inflate methods build the tree and hand it to bind. Bind needs only one lookup, for tvMol, and
 * reuses the root as molContainer.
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

public final class ItemMolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView molContainer;

  @NonNull
  public final TextView tvMol;

  private ItemMolBinding(@NonNull CardView rootView, @NonNull CardView molContainer,
      @NonNull TextView tvMol) {
    this.rootView = rootView;
    this.molContainer = molContainer;
    this.tvMol = tvMol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, so parent only informs layout params; addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before tvMol is searched.
      CardView molContainer = (CardView) rootView;

      id = R.id.tvMol;
      TextView tvMol = ViewBindings.findChildViewById(rootView, id);
      if (tvMol == null) {
        break missingId;
      }

      return new ItemMolBinding((CardView) rootView, molContainer, tvMol);
    }
    // Reached only when tvMol is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
