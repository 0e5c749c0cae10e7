/*
 * Binds R.layout.layout_write_item, whose root is a CardView holding a ConstraintLayout child plus
 * two images and two texts. inflate hands the inflated root to bind. bind looks the five children
 * up in a fixed order and either builds the binding or throws, naming the first missing id. All
 * fields are final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

@SuppressWarnings("ALL")
public final class LayoutWriteItemBinding implements ViewBinding {
  /**
   * Unlike the toolbar bindings, the root here is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found as a child by id; it is distinct from the root card.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBarcodeRfid;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only when all five children were found.
   */
  private LayoutWriteItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBarcodeRfid, @NonNull ImageView ivChecked, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBarcodeRfid = ivBarcodeRfid;
    this.ivChecked = ivChecked;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the card's layout_ attributes are dropped. This matters when the card is
    // later added to a list or other container, which then applies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the card itself; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_write_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The check order fixes the reported id. For example, with ivChecked and tvTitle both
      // missing, the exception names ivChecked, because it is checked third and tvTitle fifth.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBarcodeRfid;
      ImageView ivBarcodeRfid = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcodeRfid == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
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

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new LayoutWriteItemBinding((CardView) rootView, container, ivBarcodeRfid, ivChecked,
          tvSubtitle, tvTitle);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
