/*
 * Gives typed access to the item_search layout, a CardView root with seven text views. Both
 * inflate overloads inflate the tree and pass its root to bind. Bind resolves each text view by id
 * in declaration order and returns a holder whose final fields are fixed from then on.
 * searchContainer is the root itself, so changes made through it or through getRoot affect the
 * same view. Callers holding an inflated root may call bind directly, as long as that root is a
 * CardView.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView and getRoot.
   */
  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final TextView tvBarCode;

  /**
   * Required like every other field, so it sits in the layout alongside tvBarCode; nothing here
   * decides which of the two is shown.
   */
  @NonNull
  public final TextView tvBarCodeEmpty;

  @NonNull
  public final TextView tvBarCodeSubtitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRfidSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemSearchBinding(@NonNull CardView rootView, @NonNull CardView searchContainer,
      @NonNull TextView tvBarCode, @NonNull TextView tvBarCodeEmpty,
      @NonNull TextView tvBarCodeSubtitle, @NonNull TextView tvName, @NonNull TextView tvRfid,
      @NonNull TextView tvRfidSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.tvBarCode = tvBarCode;
    this.tvBarCodeEmpty = tvBarCodeEmpty;
    this.tvBarCodeSubtitle = tvBarCodeSubtitle;
    this.tvName = tvName;
    this.tvRfid = tvRfid;
    this.tvRfidSubtitle = tvRfidSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens through addView, which
    // does not allow a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The cast comes before all seven lookups, so a non-CardView root throws ClassCastException
      // even if children are missing.
      CardView searchContainer = (CardView) rootView;

      id = R.id.tvBarCode;
      TextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvBarCodeEmpty;
      TextView tvBarCodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeEmpty == null) {
        break missingId;
      }

      id = R.id.tvBarCodeSubtitle;
      TextView tvBarCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCodeSubtitle == null) {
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

      id = R.id.tvRfidSubtitle;
      TextView tvRfidSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBinding((CardView) rootView, searchContainer, tvBarCode, tvBarCodeEmpty,
          tvBarCodeSubtitle, tvName, tvRfid, tvRfidSubtitle, tvTitle);
    }
    // Example: a root whose layout lacks tvRfidSubtitle passes five lookups and breaks with id set
    // to that id. The message then names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
