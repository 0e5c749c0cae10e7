/*
 * Gives typed access to the testing list card: a CardView root holding text views for title, hex,
 * RSSI and tail status, two image views and one plain view. bind walks seven id lookups in a fixed
 * order. It takes the root itself as testingContainer, and any missing child stops the walk and
 * raises an exception naming that id. inflate always ends in bind, so the two entry points cannot
 * yield bindings that differ in completeness.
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

public final class ItemTestingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivSubhex;

  @NonNull
  public final CardView testingContainer;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvRssi;

  @NonNull
  public final ImageView tvSubtitle;

  @NonNull
  public final TextView tvTailStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTestingRssi;

  private ItemTestingBinding(@NonNull CardView rootView, @NonNull ImageView ivSubhex,
      @NonNull CardView testingContainer, @NonNull TextView tvHex, @NonNull TextView tvRssi,
      @NonNull ImageView tvSubtitle, @NonNull TextView tvTailStatus, @NonNull TextView tvTitle,
      @NonNull View vTestingRssi) {
    this.rootView = rootView;
    this.ivSubhex = ivSubhex;
    this.testingContainer = testingContainer;
    this.tvHex = tvHex;
    this.tvRssi = tvRssi;
    this.tvSubtitle = tvSubtitle;
    this.tvTailStatus = tvTailStatus;
    this.tvTitle = tvTitle;
    this.vTestingRssi = vTestingRssi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the card the parent's layout params while
    // returning the card itself; the later addView needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivSubhex is looked up before testingContainer is taken, so a layout missing ivSubhex fails
      // before the root is ever cast to CardView.
      id = R.id.ivSubhex;
      ImageView ivSubhex = ViewBindings.findChildViewById(rootView, id);
      if (ivSubhex == null) {
        break missingId;
      }

      // testingContainer is the root view, not a descendant found by id. It and rootView are the
      // same object, and the cast needs the layout's root to be a CardView.
      CardView testingContainer = (CardView) rootView;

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

      // tvSubtitle is declared as an ImageView, so the view with this id must be an ImageView or
      // the assignment raises ClassCastException instead of a missing-view error.
      id = R.id.tvSubtitle;
      ImageView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTailStatus;
      TextView tvTailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTailStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vTestingRssi is typed as plain View, so any view class with this id is accepted.
      id = R.id.vTestingRssi;
      View vTestingRssi = ViewBindings.findChildViewById(rootView, id);
      if (vTestingRssi == null) {
        break missingId;
      }

      return new ItemTestingBinding((CardView) rootView, ivSubhex, testingContainer, tvHex, tvRssi,
          tvSubtitle, tvTailStatus, tvTitle, vTestingRssi);
    }
    // Only the first missing id is reported. If both tvHex and tvTitle were absent, the message
    // names tvHex, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
