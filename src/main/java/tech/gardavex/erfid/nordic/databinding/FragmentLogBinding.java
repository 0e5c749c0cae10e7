/*
 * Binds the fragment_log layout's loading group and background, a RecyclerView, a shimmer
 * container, an empty-state text and an included toolbar, the last wrapped in a
 * LayoutToolbarLogBinding. Inflating passes the root to bind, which looks up the six required ids
 * in order and throws on the first one absent, so a returned binding has every field set.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gLoad;

  /**
   * A plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  @NonNull
  public final LayoutToolbarLogBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  private FragmentLogBinding(@NonNull ConstraintLayout rootView, @NonNull Group gLoad,
      @NonNull View ivLoadBg, @NonNull RecyclerView rvLog,
      @NonNull ShimmerFrameLayout sflLoad, @NonNull LayoutToolbarLogBinding toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.gLoad = gLoad;
    this.ivLoadBg = ivLoadBg;
    this.rvLog = rvLog;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the result is the layout root; attaching on request follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.rvLog;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding resolves the toolbar's own children from the view just found; tvEmpty
      // is checked only after it.
      LayoutToolbarLogBinding binding_toolbar = LayoutToolbarLogBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentLogBinding((ConstraintLayout) rootView, gLoad, ivLoadBg, rvLog, sflLoad,
          binding_toolbar, tvEmpty);
    }
    // id still holds the failed lookup, so if rvLog is absent after gLoad and ivLoadBg were found,
    // the message names rvLog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
