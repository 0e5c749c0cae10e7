/*
 * Binds the view_tree_item layout into an existing parent. inflate adds the layout's views
 * straight into the given parent and then binds that same parent, so getRoot returns the parent
 * rather than a new view. bind looks up twelve required views under the root, in field order, and
 * throws a NullPointerException naming the first one absent. Unlike the menu bindings, the root
 * stays a plain View with no cast, so bind accepts any view containing all twelve ids.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import tech.gardavex.erfid.nordic.R;

public final class ViewTreeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final Group gRfidBarcode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvRfid;

  private ViewTreeItemBinding(@NonNull View rootView, @NonNull View backgroundView,
      @NonNull ConstraintLayout clInner, @NonNull ImageView expandIv, @NonNull Group gRfidBarcode,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivChecked, @NonNull ImageView ivRfid, @NonNull TextView titleTv,
      @NonNull TextView tvBarcode, @NonNull TextView tvRfid) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.clInner = clInner;
    this.expandIv = expandIv;
    this.gRfidBarcode = gRfidBarcode;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivBarcode = ivBarcode;
    this.ivChecked = ivChecked;
    this.ivRfid = ivRfid;
    this.titleTv = titleTv;
    this.tvBarcode = tvBarcode;
    this.tvRfid = tvRfid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the layout goes into it and it then becomes the binding
    // root. A null parent fails at once with the message parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent immediately, so the caller
    // must not add it again.
    inflater.inflate(R.layout.view_tree_item, parent);
    // inflate with a root returns that root, so binding parent covers all the views that were just
    // added to it.
    return bind(parent);
  }

  @NonNull
  public static ViewTreeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block. For example, if ivChecked is absent, the first seven lookups succeed, id becomes
    // R.id.ivChecked, and the exception names that resource. No lookup after the first failure
    // runs.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.clInner;
      ConstraintLayout clInner = ViewBindings.findChildViewById(rootView, id);
      if (clInner == null) {
        break missingId;
      }

      id = R.id.expandIv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.gRfidBarcode;
      Group gRfidBarcode = ViewBindings.findChildViewById(rootView, id);
      if (gRfidBarcode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivRfid;
      ImageView ivRfid = ViewBindings.findChildViewById(rootView, id);
      if (ivRfid == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvRfid;
      TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvRfid == null) {
        break missingId;
      }

      return new ViewTreeItemBinding(rootView, backgroundView, clInner, expandIv, gRfidBarcode,
          guideline, imageView, ivBarcode, ivChecked, ivRfid, titleTv, tvBarcode, tvRfid);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
