/*
 * Binds the item_kiz layout to final fields. The layout is a CardView root containing a barrier, a
 * group, a guideline, six text views and a background view. inflate creates the tree and calls
 * bind, which looks up each required child in a fixed order and takes the root itself as the
 * container by cast. bind then either returns the filled holder or throws, naming the first ID it
 * could not find. getRoot returns the same CardView as cvContainer.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemKizBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bTop, gCheckWrite and glCenter are ConstraintLayout helpers, yet bind still requires them, so
   * removing one from the layout makes binding throw.
   */
  @NonNull
  public final Barrier bTop;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final Group gCheckWrite;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEditFact;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View vBgrd;

  /**
   * Only bind calls this, after every child has been checked non-null. Six TextView parameters sit
   * next to each other, so the argument order in bind must match this list.
   */
  private ItemKizBinding(@NonNull CardView rootView, @NonNull Barrier bTop,
      @NonNull CardView cvContainer, @NonNull Group gCheckWrite, @NonNull Guideline glCenter,
      @NonNull TextView tvBarcode, @NonNull TextView tvCheck, @NonNull TextView tvEditFact,
      @NonNull TextView tvFact, @NonNull TextView tvProductName, @NonNull TextView tvWrite,
      @NonNull View vBgrd) {
    this.rootView = rootView;
    this.bTop = bTop;
    this.cvContainer = cvContainer;
    this.gCheckWrite = gCheckWrite;
    this.glCenter = glCenter;
    this.tvBarcode = tvBarcode;
    this.tvCheck = tvCheck;
    this.tvEditFact = tvEditFact;
    this.tvFact = tvFact;
    this.tvProductName = tvProductName;
    this.tvWrite = tvWrite;
    this.vBgrd = vBgrd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand afterwards makes the method return the item root
    // instead of parent, while parent still provides layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKizBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bTop first to vBgrd last, and id is updated before each one, so a break
    // carries the first missing ID out of the block. For example, if tvFact is absent, six lookups
    // pass and tvFact is reported.
    missingId: {
      id = R.id.bTop;
      Barrier bTop = ViewBindings.findChildViewById(rootView, id);
      if (bTop == null) {
        break missingId;
      }

      CardView cvContainer = (CardView) rootView;

      id = R.id.gCheckWrite;
      Group gCheckWrite = ViewBindings.findChildViewById(rootView, id);
      if (gCheckWrite == null) {
        break missingId;
      }

      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvEditFact;
      TextView tvEditFact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditFact == null) {
        break missingId;
      }

      id = R.id.tvFact;
      TextView tvFact = ViewBindings.findChildViewById(rootView, id);
      if (tvFact == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.vBgrd;
      View vBgrd = ViewBindings.findChildViewById(rootView, id);
      if (vBgrd == null) {
        break missingId;
      }

      return new ItemKizBinding((CardView) rootView, bTop, cvContainer, gCheckWrite, glCenter,
          tvBarcode, tvCheck, tvEditFact, tvFact, tvProductName, tvWrite, vBgrd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
