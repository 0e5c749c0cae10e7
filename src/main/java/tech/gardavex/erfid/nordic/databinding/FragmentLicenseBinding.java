/*
 * Binds the views of the fragment_license layout to typed, final fields, so callers reach its four
 * image views, one switch, eleven text views and a close view without repeated lookups. Either
 * inflate overload turns the layout resource into a view tree and passes its root to bind. bind
 * looks up each required child id in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. Only when every lookup succeeds does bind call the private
 * constructor, so a returned binding never holds a null view.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentLicenseBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final ImageView ivSaveLicense;

  @NonNull
  public final ImageView ivSaveSerial;

  @NonNull
  public final ImageView ivSendEmail;

  @NonNull
  public final SwitchCompat swNoLicenseStatus;

  @NonNull
  public final TextView tvSubtitleEmail;

  @NonNull
  public final TextView tvSubtitleLicense;

  @NonNull
  public final TextView tvSubtitleNoLicense;

  @NonNull
  public final TextView tvSubtitlePhone;

  @NonNull
  public final TextView tvSubtitleSerial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEmail;

  @NonNull
  public final TextView tvTitleLicense;

  @NonNull
  public final TextView tvTitleNoLicense;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleSerial;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast, and bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View vClose;

  /**
   * Private, so bind is the only way to build an instance, which upholds the all-found rule that
   * the NonNull fields promise.
   */
  private FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseImg, @NonNull ImageView ivSaveLicense,
      @NonNull ImageView ivSaveSerial, @NonNull ImageView ivSendEmail,
      @NonNull SwitchCompat swNoLicenseStatus, @NonNull TextView tvSubtitleEmail,
      @NonNull TextView tvSubtitleLicense, @NonNull TextView tvSubtitleNoLicense,
      @NonNull TextView tvSubtitlePhone, @NonNull TextView tvSubtitleSerial,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleEmail, @NonNull TextView tvTitleLicense,
      @NonNull TextView tvTitleNoLicense, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleSerial, @NonNull View vClose) {
    this.rootView = rootView;
    this.ivCloseImg = ivCloseImg;
    this.ivSaveLicense = ivSaveLicense;
    this.ivSaveSerial = ivSaveSerial;
    this.ivSendEmail = ivSendEmail;
    this.swNoLicenseStatus = swNoLicenseStatus;
    this.tvSubtitleEmail = tvSubtitleEmail;
    this.tvSubtitleLicense = tvSubtitleLicense;
    this.tvSubtitleNoLicense = tvSubtitleNoLicense;
    this.tvSubtitlePhone = tvSubtitlePhone;
    this.tvSubtitleSerial = tvSubtitleSerial;
    this.tvTitle = tvTitle;
    this.tvTitleEmail = tvTitleEmail;
    this.tvTitleLicense = tvTitleLicense;
    this.tvTitleNoLicense = tvTitleNoLicense;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleSerial = tvTitleSerial;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout params for the root, so its layout_ attributes
   * are dropped until the caller adds it to a container.
   */
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, and the call returns the layout root itself rather than the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    // Attaching is done here by hand instead, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the error path
    // below; a full pass returns from inside it.
    missingId: {
      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.ivSaveLicense;
      ImageView ivSaveLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLicense == null) {
        break missingId;
      }

      id = R.id.ivSaveSerial;
      ImageView ivSaveSerial = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveSerial == null) {
        break missingId;
      }

      id = R.id.ivSendEmail;
      ImageView ivSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivSendEmail == null) {
        break missingId;
      }

      id = R.id.swNoLicenseStatus;
      // The lookup is generic and its type comes from this assignment, so a view under this id
      // that is not a SwitchCompat would fail with a ClassCastException rather than the missing-id
      // error.
      SwitchCompat swNoLicenseStatus = ViewBindings.findChildViewById(rootView, id);
      if (swNoLicenseStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtitleEmail;
      TextView tvSubtitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEmail == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLicense;
      TextView tvSubtitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLicense == null) {
        break missingId;
      }

      id = R.id.tvSubtitleNoLicense;
      TextView tvSubtitleNoLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNoLicense == null) {
        break missingId;
      }

      id = R.id.tvSubtitlePhone;
      TextView tvSubtitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePhone == null) {
        break missingId;
      }

      id = R.id.tvSubtitleSerial;
      TextView tvSubtitleSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSerial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleEmail;
      TextView tvTitleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleLicense;
      TextView tvTitleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLicense == null) {
        break missingId;
      }

      id = R.id.tvTitleNoLicense;
      TextView tvTitleNoLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoLicense == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvTitleSerial;
      TextView tvTitleSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSerial == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups found a view; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, ivCloseImg, ivSaveLicense,
          ivSaveSerial, ivSendEmail, swNoLicenseStatus, tvSubtitleEmail, tvSubtitleLicense,
          tvSubtitleNoLicense, tvSubtitlePhone, tvSubtitleSerial, tvTitle, tvTitleEmail,
          tvTitleLicense, tvTitleNoLicense, tvTitlePhone, tvTitleSerial, vClose);
    }
    // Turns the numeric id into its full resource name, for example package:id/ivSaveSerial when
    // the first two lookups succeed and the third fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports the failure at bind time instead of later, when code would first touch
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
