/*
 * Holds typed references to the views of the layout_sync_loader layout: a timer, a progress bar
 * and texts, a Lottie animation, and a scrolling log area with related views. inflate builds the
 * tree and delegates to bind, which looks up each child by ID and either returns a complete holder
 * or throws with the name of the first missing one. flLoad is not looked up like the other fields;
 * it is the root FrameLayout itself, so flLoad and getRoot give the same object.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import tech.gardavex.erfid.nordic.R;

public final class LayoutSyncLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chronometer chTimer;

  @NonNull
  public final FrameLayout flLoad;

  @NonNull
  public final Group gLogs;

  @NonNull
  public final ImageView ivLogs;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final NestedScrollView nsvSyncLogs;

  @NonNull
  public final LinearProgressIndicator pbSyncProgress;

  @NonNull
  public final TextView tvSyncLogs;

  @NonNull
  public final TextView tvSyncProgress;

  @NonNull
  public final TextView tvSyncTitle;

  @NonNull
  public final View vLogs;

  /**
   * bind passes the same object as rootView and flLoad, so a change made through either reference
   * affects the one root frame.
   */
  private LayoutSyncLoaderBinding(@NonNull FrameLayout rootView, @NonNull Chronometer chTimer,
      @NonNull FrameLayout flLoad, @NonNull Group gLogs, @NonNull ImageView ivLogs,
      @NonNull LottieAnimationView lav, @NonNull NestedScrollView nsvSyncLogs,
      @NonNull LinearProgressIndicator pbSyncProgress, @NonNull TextView tvSyncLogs,
      @NonNull TextView tvSyncProgress, @NonNull TextView tvSyncTitle, @NonNull View vLogs) {
    this.rootView = rootView;
    this.chTimer = chTimer;
    this.flLoad = flLoad;
    this.gLogs = gLogs;
    this.ivLogs = ivLogs;
    this.lav = lav;
    this.nsvSyncLogs = nsvSyncLogs;
    this.pbSyncProgress = pbSyncProgress;
    this.tvSyncLogs = tvSyncLogs;
    this.tvSyncProgress = tvSyncProgress;
    this.tvSyncTitle = tvSyncTitle;
    this.vLogs = vLogs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSyncLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSyncLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, and the attach
    // step below decides that.
    View root = inflater.inflate(R.layout.layout_sync_loader, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSyncLoaderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the first child that was not
    // found. Example: with chTimer present and gLogs absent, id is R.id.gLogs when the block
    // exits.
    missingId: {
      id = R.id.chTimer;
      Chronometer chTimer = ViewBindings.findChildViewById(rootView, id);
      if (chTimer == null) {
        break missingId;
      }

      // The root view itself is the flLoad frame
      FrameLayout flLoad = (FrameLayout) rootView;

      // The flLoad cast above runs before these lookups, so a root that is not a FrameLayout fails
      // with ClassCastException, unless chTimer was already missing and the break came first.
      id = R.id.gLogs;
      Group gLogs = ViewBindings.findChildViewById(rootView, id);
      if (gLogs == null) {
        break missingId;
      }

      id = R.id.ivLogs;
      ImageView ivLogs = ViewBindings.findChildViewById(rootView, id);
      if (ivLogs == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.nsvSyncLogs;
      NestedScrollView nsvSyncLogs = ViewBindings.findChildViewById(rootView, id);
      if (nsvSyncLogs == null) {
        break missingId;
      }

      id = R.id.pbSyncProgress;
      LinearProgressIndicator pbSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSyncProgress == null) {
        break missingId;
      }

      id = R.id.tvSyncLogs;
      TextView tvSyncLogs = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncLogs == null) {
        break missingId;
      }

      id = R.id.tvSyncProgress;
      TextView tvSyncProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncProgress == null) {
        break missingId;
      }

      id = R.id.tvSyncTitle;
      TextView tvSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTitle == null) {
        break missingId;
      }

      id = R.id.vLogs;
      View vLogs = ViewBindings.findChildViewById(rootView, id);
      if (vLogs == null) {
        break missingId;
      }

      // Repeats the cast used for flLoad; by this point it cannot fail, because the earlier cast
      // on the same object already succeeded.
      return new LayoutSyncLoaderBinding((FrameLayout) rootView, chTimer, flLoad, gLogs, ivLogs,
          lav, nsvSyncLogs, pbSyncProgress, tvSyncLogs, tvSyncProgress, tvSyncTitle, vLogs);
    }
    // Only reached through a break; converts the stored numeric ID into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so no caller gets a binding with an unset
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
