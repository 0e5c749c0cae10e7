/*
 * Holds typed references to the views of the bs_dialog_log_detail layout: a share icon, a title,
 * an inner ConstraintLayout and paired value and title text views such as tvDate and tvDateTitle.
 * Both inflate overloads inflate that layout and hand it to bind. bind looks up each child by id
 * in a fixed order and throws on the first one absent. Two names are easy to confuse: getRoot
 * returns the outer LinearLayout, while the public rootView field is an inner view.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogLogDetailBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which holds a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Not the root: this is the ConstraintLayout child with id R.id.rootView, found inside the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAndroid;

  @NonNull
  public final TextView tvAndroidTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDbSize;

  @NonNull
  public final TextView tvDbSizeTitle;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvExceptionTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolutionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * The names cross over: the parameter rootView is the outer LinearLayout and goes to the private
   * rootView_, while the parameter rootView_ is the inner ConstraintLayout and goes to the public
   * rootView. Keep these two assignments paired as they are when editing.
   */
  private BsDialogLogDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llRoot, @NonNull ConstraintLayout rootView_, @NonNull TextView tvAndroid,
      @NonNull TextView tvAndroidTitle, @NonNull TextView tvDate, @NonNull TextView tvDateTitle,
      @NonNull TextView tvDbSize, @NonNull TextView tvDbSizeTitle, @NonNull TextView tvDevice,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvException,
      @NonNull TextView tvExceptionTitle, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvResolution,
      @NonNull TextView tvResolutionTitle, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionTitle) {
    this.rootView_ = rootView;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.rootView = rootView_;
    this.tvAndroid = tvAndroid;
    this.tvAndroidTitle = tvAndroidTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDbSize = tvDbSize;
    this.tvDbSizeTitle = tvDbSizeTitle;
    this.tvDevice = tvDevice;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvException = tvException;
    this.tvExceptionTitle = tvExceptionTitle;
    this.tvMessage = tvMessage;
    this.tvMessageTitle = tvMessageTitle;
    this.tvResolution = tvResolution;
    this.tvResolutionTitle = tvResolutionTitle;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, the same object as llRoot, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static BsDialogLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a non-null parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.bs_dialog_log_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogLogDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivShare;
      // findChildViewById returns null when no descendant carries the id, and any null jumps to
      // the error path below.
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // llRoot is the passed root cast, not a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rootView;
      // Held in the local rootView_ because the parameter already uses the name rootView; it is
      // later stored in the public rootView field.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The text view lookups all follow one pattern. Their order only decides which id is
      // reported when several are absent; for example, if both tvDate and tvTitle are missing,
      // tvDate is named.
      id = R.id.tvAndroid;
      TextView tvAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroid == null) {
        break missingId;
      }

      id = R.id.tvAndroidTitle;
      TextView tvAndroidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDbSize;
      TextView tvDbSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSize == null) {
        break missingId;
      }

      id = R.id.tvDbSizeTitle;
      TextView tvDbSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDbSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvException;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tvExceptionTitle;
      TextView tvExceptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvResolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tvResolutionTitle;
      TextView tvResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionTitle;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The root is passed twice: once cast as the private outer root and once as llRoot.
      return new BsDialogLogDetailBinding((LinearLayout) rootView, ivShare, llRoot, rootView_,
          tvAndroid, tvAndroidTitle, tvDate, tvDateTitle, tvDbSize, tvDbSizeTitle, tvDevice,
          tvDeviceTitle, tvException, tvExceptionTitle, tvMessage, tvMessageTitle, tvResolution,
          tvResolutionTitle, tvTitle, tvVersion, tvVersionTitle);
    }
    // getResourceName gives the full name, such as package:id/tvVersion, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
