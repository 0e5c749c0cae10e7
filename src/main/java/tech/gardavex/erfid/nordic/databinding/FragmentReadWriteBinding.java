/*
 * Collects the views of the fragment_read_write layout: a title, a close area with its image, a
 * grey line, a TabLayout, a ViewPager2 and an included demo layout. inflate creates the layout and
 * hands its root to bind. bind resolves each child by id, wraps the included layout in its own
 * binding, and returns a populated instance or throws. Nothing here connects the tabs to the
 * pager; this class only holds the references.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentReadWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included demo layout; the children of that layout are reached through
   * it.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final TabLayout tlReadWrite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  @NonNull
  public final View vGreyLine;

  @NonNull
  public final ViewPager2 vpReadWrite;

  /**
   * Only bind calls this, once every reference has been found.
   */
  private FragmentReadWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoLayoutBinding inclDemo, @NonNull ImageView ivCloseImg,
      @NonNull TabLayout tlReadWrite, @NonNull TextView tvTitle, @NonNull View vClose,
      @NonNull View vGreyLine, @NonNull ViewPager2 vpReadWrite) {
    this.rootView = rootView;
    this.inclDemo = inclDemo;
    this.ivCloseImg = ivCloseImg;
    this.tlReadWrite = tlReadWrite;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
    this.vGreyLine = vGreyLine;
    this.vpReadWrite = vpReadWrite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the addView call
    // below when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_read_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, since the return casts it.
   */
  @NonNull
  public static FragmentReadWriteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.inclDemo;
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Bound first, so a view missing inside the demo layout is reported by DemoLayoutBinding
      // before any other lookup in this method.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.tlReadWrite;
      TabLayout tlReadWrite = ViewBindings.findChildViewById(rootView, id);
      if (tlReadWrite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vGreyLine;
      View vGreyLine = ViewBindings.findChildViewById(rootView, id);
      if (vGreyLine == null) {
        break missingId;
      }

      id = R.id.vpReadWrite;
      ViewPager2 vpReadWrite = ViewBindings.findChildViewById(rootView, id);
      if (vpReadWrite == null) {
        break missingId;
      }

      return new FragmentReadWriteBinding((ConstraintLayout) rootView, binding_inclDemo, ivCloseImg,
          tlReadWrite, tvTitle, vClose, vGreyLine, vpReadWrite);
    }
    // id still holds the failed lookup, so the message carries that view's resource name, not just
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
