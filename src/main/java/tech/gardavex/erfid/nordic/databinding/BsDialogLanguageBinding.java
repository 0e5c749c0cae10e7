/*
 * Holds typed references to the views of the bs_dialog_language layout: two MaterialButtons, a
 * Guideline, a RecyclerView and a TextView found under a LinearLayout root. Both inflate overloads
 * call bind, which runs five id lookups and fails on the first null. The llRoot field is not
 * looked up at all: it is the root view itself, so llRoot and getRoot() return the same object.
 * All fields are final.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only through bind. llRoot and rootView are passed the same view.
   */
  private BsDialogLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull Guideline guideline2, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvLanguage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.guideline2 = guideline2;
    this.llRoot = llRoot;
    this.rvLanguage = rvLanguage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so that the inflater returns the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.bs_dialog_language, parent, false);
    // This step needs a non-null parent; with a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the missing view. The constructor runs only
    // after btnCancel, btnSave, guideline2, rvLanguage and tvTitle are all found.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view, so removing it from the layout makes bind
      // throw.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // No id lookup here, so this step cannot fail and leaves id unchanged. The cast still needs
      // the root to be a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, and it names the same object as llRoot.
      return new BsDialogLanguageBinding((LinearLayout) rootView, btnCancel, btnSave, guideline2,
          llRoot, rvLanguage, tvTitle);
    }
    // For example, a missing rvLanguage leaves id set to R.id.rvLanguage, and the message ends
    // with its resource name, id/rvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
