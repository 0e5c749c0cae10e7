/*
 * Exposes the three text views and one plain view of a strip shown beneath a toolbar, so code can
 * set its texts directly. inflate builds the layout and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. Every field is required, so bind either returns a complete
 * binding or throws; it never returns a partial one.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class LayoutKizUnderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFact;

  @NonNull
  public final TextView tvNomenclature;

  @NonNull
  public final TextView tvTitleFact;

  @NonNull
  public final View vFact;

  private LayoutKizUnderToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFact,
      @NonNull TextView tvNomenclature, @NonNull TextView tvTitleFact, @NonNull View vFact) {
    this.rootView = rootView;
    this.tvFact = tvFact;
    this.tvNomenclature = tvNomenclature;
    this.tvTitleFact = tvTitleFact;
    this.vFact = vFact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKizUnderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKizUnderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout parameters without adding the
    // view; the addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kiz_under_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKizUnderToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For example, if only vFact is absent, the first three lookups succeed, id ends as
    // R.id.vFact, and the exception names that view.
    missingId: {
      id = R.id.tvFact;
      TextView tvFact = ViewBindings.findChildViewById(rootView, id);
      if (tvFact == null) {
        break missingId;
      }

      id = R.id.tvNomenclature;
      TextView tvNomenclature = ViewBindings.findChildViewById(rootView, id);
      if (tvNomenclature == null) {
        break missingId;
      }

      id = R.id.tvTitleFact;
      TextView tvTitleFact = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFact == null) {
        break missingId;
      }

      id = R.id.vFact;
      View vFact = ViewBindings.findChildViewById(rootView, id);
      if (vFact == null) {
        break missingId;
      }

      // Reaching this return means all four views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutKizUnderToolbarBinding((ConstraintLayout) rootView, tvFact, tvNomenclature,
          tvTitleFact, vFact);
    }
    // The numeric ID is turned into its resource name so the exception tells which view in the
    // layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
