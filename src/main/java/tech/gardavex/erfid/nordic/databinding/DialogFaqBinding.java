/*
 * Gives typed access to the dialog_faq layout: a close text view, a dots indicator and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind resolves the three ids in
 * order, so callers can hold the pager and indicator together from one binding. The first id that
 * is not found ends bind with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import tech.gardavex.erfid.nordic.R;

public final class DialogFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout may place a TextView or any subclass of it under this
   * id, such as a Button.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final DotsIndicator tlDots;

  @NonNull
  public final ViewPager2 vpFaq;

  private DialogFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnClose,
      @NonNull DotsIndicator tlDots, @NonNull ViewPager2 vpFaq) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tlDots = tlDots;
    this.vpFaq = vpFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand below, so bind gets the dialog's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_faq, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaqBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // If btnClose is present but both tlDots and vpFaq are missing, the error names tlDots,
      // because the search stops there and vpFaq is never looked up.
      id = R.id.tlDots;
      DotsIndicator tlDots = ViewBindings.findChildViewById(rootView, id);
      if (tlDots == null) {
        break missingId;
      }

      id = R.id.vpFaq;
      ViewPager2 vpFaq = ViewBindings.findChildViewById(rootView, id);
      if (vpFaq == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrong root type surfaces as
      // ClassCastException only once no child is missing.
      return new DialogFaqBinding((ConstraintLayout) rootView, btnClose, tlDots, vpFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
