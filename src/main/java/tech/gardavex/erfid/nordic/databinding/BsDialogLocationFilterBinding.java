/*
 * Holds typed references to the views of the bs_dialog_location_filter layout so callers reach
 * them without repeated id lookups. Both inflate overloads inflate that layout and pass the result
 * to bind. bind finds each required child by id, wraps the included demo view in a
 * DemoLayoutBinding and builds the instance. bind can also be called on an already inflated root,
 * and every reference is fixed at construction.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogLocationFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as llRoot because bind
   * casts the passed root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Group gHideRv;

  /**
   * Binding built from the view found under R.id.inclDemo, so children of the included layout are
   * reached through it.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivNextSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final EpoxyRecyclerView rvLocation;

  @NonNull
  public final TextView tvEmpty;

  private BsDialogLocationFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flRoot, @NonNull Group gHideRv, @NonNull DemoLayoutBinding inclDemo,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivNextSearch,
      @NonNull LinearLayout llRoot, @NonNull EpoxyRecyclerView rvLocation,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flRoot = flRoot;
    this.gHideRv = gHideRv;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.ivNextSearch = ivNextSearch;
    this.llRoot = llRoot;
    this.rvLocation = rvLocation;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static BsDialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // when parent is non-null it still supplies LayoutParams.
    View root = inflater.inflate(R.layout.bs_dialog_location_filter, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogLocationFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a break leaves the block it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.etSearch;
      // findChildViewById returns null when no descendant has the id; the first null breaks out,
      // so later lookups are skipped.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.gHideRv;
      Group gHideRv = ViewBindings.findChildViewById(rootView, id);
      if (gHideRv == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Runs only after the include view was found, wrapping that subtree in its own binding.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivNextSearch;
      ImageView ivNextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSearch == null) {
        break missingId;
      }

      // The root itself is llRoot, with no lookup; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvLocation;
      EpoxyRecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new BsDialogLocationFilterBinding((LinearLayout) rootView, etSearch, flRoot, gHideRv,
          binding_inclDemo, ivClearSearch, ivNextSearch, llRoot, rvLocation, tvEmpty);
    }
    // getResourceName turns the int id into its full name, such as package:id/tvEmpty, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
