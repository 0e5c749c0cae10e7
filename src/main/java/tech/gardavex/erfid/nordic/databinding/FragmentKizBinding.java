/*
 * Binds the fragment_kiz layout's views to typed final fields. inflate builds the view tree and
 * hands its root to bind, which looks up each id in order and builds the constructor arguments.
 * Three entries, inclDemo, toolbar and underToolbar, are included layouts wrapped in their own
 * binding classes. A missing id stops the lookups at the first gap and throws with that id's
 * resource name.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

/**
 * Every field is final and set once in the private constructor, so each instance reflects exactly
 * one inflated view tree.
 */
public final class FragmentKizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabStartScan;

  @NonNull
  public final Group gLoad;

  /**
   * A nested binding; the included demo layout's children are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final View ivLoadBg;

  /**
   * rvKiz is bound here but gets no adapter or layout manager in this class; whoever uses the
   * binding must set them.
   */
  @NonNull
  public final RecyclerView rvKiz;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * toolbar and underToolbar hold separate binding classes, each bound from its own included root.
   */
  @NonNull
  public final LayoutToolbarKizBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LayoutKizUnderToolbarBinding underToolbar;

  /**
   * Parameter order must match the call at the end of bind, since several parameters share the
   * View or binding types.
   */
  private FragmentKizBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabStartScan, @NonNull Group gLoad,
      @NonNull DemoLayoutBinding inclDemo, @NonNull ImageView ivClearSearch,
      @NonNull View ivLoadBg, @NonNull RecyclerView rvKiz, @NonNull ShimmerFrameLayout sflLoad,
      @NonNull LayoutToolbarKizBinding toolbar, @NonNull TextView tvEmpty,
      @NonNull LayoutKizUnderToolbarBinding underToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.gLoad = gLoad;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvKiz = rvKiz;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.underToolbar = underToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand when attachToParent is true; parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentKizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params while
    // still returning the layout root itself.
    View root = inflater.inflate(R.layout.fragment_kiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKizBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the first missing view; later
      // ids are never checked.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabStartScan;
      FloatingActionButton fabStartScan = ViewBindings.findChildViewById(rootView, id);
      if (fabStartScan == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Binding the included layout right away means a view missing inside it is reported by
      // DemoLayoutBinding.bind, before the ids that follow here.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.rvKiz;
      RecyclerView rvKiz = ViewBindings.findChildViewById(rootView, id);
      if (rvKiz == null) {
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
      // Same pattern for the toolbar: its own bind checks the views inside the included layout.
      LayoutToolbarKizBinding binding_toolbar = LayoutToolbarKizBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.underToolbar;
      View underToolbar = ViewBindings.findChildViewById(rootView, id);
      if (underToolbar == null) {
        break missingId;
      }
      // The last lookup; underToolbar is the only included layout checked after every plain view.
      LayoutKizUnderToolbarBinding binding_underToolbar = LayoutKizUnderToolbarBinding.bind(underToolbar);

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when every id was found.
      return new FragmentKizBinding((ConstraintLayout) rootView, etSearch, fabStartScan, gLoad,
          binding_inclDemo, ivClearSearch, ivLoadBg, rvKiz, sflLoad, binding_toolbar, tvEmpty,
          binding_underToolbar);
    }
    // Turns the numeric id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
