/*
 * Binds the view tree of R.layout.bs_dialog_users, whose root is a LinearLayout, to typed fields:
 * a sync button, a search EditText with a clear icon, two ConstraintLayout Groups, an included
 * DemoLayoutBinding, a RecyclerView and a TextView. inflate builds the layout and passes the tree
 * to bind. bind looks up each id in turn and creates the object through the private constructor
 * only after every view is found. An absent id ends in a NullPointerException that names it.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSync;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Group gHideRv;

  @NonNull
  public final Group gShowSync;

  /**
   * Stores the binding that DemoLayoutBinding.bind returns for the view with id inclDemo, so the
   * include's children are reached through that object.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * Same object as getRoot(); bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvEmpty;

  private BsDialogUsersBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSync,
      @NonNull EditText etSearch, @NonNull Group gHideRv, @NonNull Group gShowSync,
      @NonNull DemoLayoutBinding inclDemo, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rvUsers, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.etSearch = etSearch;
    this.gHideRv = gHideRv;
    this.gShowSync = gShowSync;
    this.inclDemo = inclDemo;
    this.ivClearSearch = ivClearSearch;
    this.llRoot = llRoot;
    this.rvUsers = rvUsers;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent, no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching and uses parent only for layout params; the
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogUsersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if both etSearch and rvUsers are absent,
    // etSearch is checked first and is the one named.
    missingId: {
      id = R.id.btnSync;
      MaterialButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.gHideRv;
      Group gHideRv = ViewBindings.findChildViewById(rootView, id);
      if (gHideRv == null) {
        break missingId;
      }

      id = R.id.gShowSync;
      Group gShowSync = ViewBindings.findChildViewById(rootView, id);
      if (gShowSync == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // The include is bound right after it is found, so anything DemoLayoutBinding.bind throws
      // comes out before ivClearSearch and the later ids are checked.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than through
      // the missing-view path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new BsDialogUsersBinding((LinearLayout) rootView, btnSync, etSearch, gHideRv,
          gShowSync, binding_inclDemo, ivClearSearch, llRoot, rvUsers, tvEmpty);
    }
    // Turns the int id into its "package:type/entry" name for the message, for example one ending
    // in :id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
