/*
 * Binds the layout_write_statuses layout, a LinearLayout root that holds three AppCompatTextView
 * children looked up by id. inflate creates the tree and calls bind, which returns an instance
 * only when all three children are present and otherwise throws, naming the first one that is
 * absent.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutWriteStatusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBarCode;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvWrite;

  /**
   * Private, so instances exist only after bind's checks.
   */
  private LayoutWriteStatusesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBarCode, @NonNull AppCompatTextView tvCheck,
      @NonNull AppCompatTextView tvWrite) {
    this.rootView = rootView;
    this.tvBarCode = tvBarCode;
    this.tvCheck = tvCheck;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteStatusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_write_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteStatusesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tvBarCode, tvCheck, tvWrite; if tvCheck and tvWrite are both missing,
    // only tvCheck is reported.
    missingId: {
      id = R.id.tvBarCode;
      AppCompatTextView tvBarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarCode == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      AppCompatTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvWrite;
      AppCompatTextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      return new LayoutWriteStatusesBinding((LinearLayout) rootView, tvBarCode, tvCheck, tvWrite);
    }
    // Runs only after a break, turning the stored numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
