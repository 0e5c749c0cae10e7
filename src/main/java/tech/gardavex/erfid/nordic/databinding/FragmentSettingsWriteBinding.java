/*
 * Binds the fragment_settings_write layout, a NestedScrollView holding three includes of the same
 * item layout plus a title. bind finds each include by its own id and wraps it in a separate
 * LayoutWriteItemBinding. So barcode, ean13 and tid share one class yet point to different view
 * subtrees. A missing id ends bind with a NullPointerException naming it.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentSettingsWriteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One of three fields of the same binding type; matching child ids inside each are told apart by
   * which include they were bound from.
   */
  @NonNull
  public final LayoutWriteItemBinding barcode;

  @NonNull
  public final LayoutWriteItemBinding ean13;

  @NonNull
  public final LayoutWriteItemBinding tid;

  @NonNull
  public final TextView tvTitle;

  private FragmentSettingsWriteBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutWriteItemBinding barcode, @NonNull LayoutWriteItemBinding ean13,
      @NonNull LayoutWriteItemBinding tid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.ean13 = ean13;
    this.tid = tid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_settings_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsWriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barcode;
      View barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so an error inside barcode's views surfaces
      // before ean13 is searched.
      LayoutWriteItemBinding binding_barcode = LayoutWriteItemBinding.bind(barcode);

      id = R.id.ean13;
      View ean13 = ViewBindings.findChildViewById(rootView, id);
      if (ean13 == null) {
        break missingId;
      }
      LayoutWriteItemBinding binding_ean13 = LayoutWriteItemBinding.bind(ean13);

      id = R.id.tid;
      View tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }
      LayoutWriteItemBinding binding_tid = LayoutWriteItemBinding.bind(tid);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSettingsWriteBinding((NestedScrollView) rootView, binding_barcode,
          binding_ean13, binding_tid, tvTitle);
    }
    // id holds the failed lookup; for example, with only tid missing, the message ends with
    // "id/tid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
