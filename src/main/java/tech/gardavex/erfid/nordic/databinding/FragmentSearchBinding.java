/*
 * Binds the views of the fragment_search layout to typed fields so callers can reach them without
 * doing their own lookups. Either inflate method builds the layout and passes its top view to
 * bind. bind finds fourteen views in a fixed order, wraps the two included layouts in their own
 * binding classes, and stores everything in one object whose fields never change. If any view is
 * missing, bind stops at the first gap and throws NullPointerException naming that id, so an
 * instance exists only when every field is filled.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot; bind casts it
   * to ConstraintLayout, so a layout with a different top type fails with ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabStartScan;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Group gLoad;

  /**
   * Holds the binding of the included demo layout rather than the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Typed as plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ShimmerFrameLayout sfLoad;

  /**
   * Like inclDemo, this is the binding of an included layout, created by LayoutToolbarBinding.bind
   * while bind runs.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptySearch;

  @NonNull
  public final TextView tvNotFound;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which check every view
   * first; the constructor itself checks nothing.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull EditText etSearch, @NonNull FloatingActionButton fabStartScan,
      @NonNull FrameLayout flRoot, @NonNull Group gLoad, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull View ivLoadBg, @NonNull RecyclerView rvSearch,
      @NonNull ShimmerFrameLayout sfLoad, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvEmpty, @NonNull TextView tvEmptySearch, @NonNull TextView tvNotFound) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.fabStartScan = fabStartScan;
    this.flRoot = flRoot;
    this.gLoad = gLoad;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivLoadBg = ivLoadBg;
    this.rvSearch = rvSearch;
    this.sfLoad = sfLoad;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvEmptySearch = tvEmptySearch;
    this.tvNotFound = tvNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters while attaching stays under this method's control; attaching happens only when
    // attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClear;
      // id is set before each lookup so that on a break it still holds the id that failed; for
      // example, if btnClear and etSearch exist but fabStartScan does not, the block exits with id
      // equal to R.id.fabStartScan and the views after it are never looked up.
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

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

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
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
      // The included layout is found as a plain View and handed to its own bind, which checks the
      // views inside it and may throw its own missing-view exception before this method finishes.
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

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.sfLoad;
      ShimmerFrameLayout sfLoad = ViewBindings.findChildViewById(rootView, id);
      if (sfLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptySearch;
      TextView tvEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySearch == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnClear, etSearch,
          fabStartScan, flRoot, gLoad, binding_inclDemo, ivClearSearch, ivLoadBg, rvSearch, sfLoad,
          binding_toolbar, tvEmpty, tvEmptySearch, tvNotFound);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // "tech.gardavex.erfid.nordic:id/rvSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
