/*
 * Binds a bottom sheet card layout. It holds a product title, an image inside its own
 * ConstraintLayout, a TabLayout with a ViewPager2 for pages, several line and marker views, and
 * constraint helpers. The LinearLayout root serves both as getRoot and as llRoot, and an inner
 * ConstraintLayout with the ID rootView is exposed under that name. inflate creates the views, and
 * bind resolves each one by ID in declaration order, stopping at the first absent view so the
 * exception names it.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import tech.gardavex.erfid.nordic.R;

public final class BsDialogCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A Barrier draws nothing of its own but still carries an ID, so it is looked up and required
   * like any other child.
   */
  @NonNull
  public final Barrier bBottom;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * A Group is a helper that applies its visibility to the views it references; it must also be
   * present, or bind throws.
   */
  @NonNull
  public final Group gTab;

  /**
   * Same object as the private root.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * An inner ConstraintLayout found by ID, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TabLayout tlCard;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTab;

  @NonNull
  public final View vSwipeIcon;

  @NonNull
  public final ViewPager2 vpCard;

  private BsDialogCardBinding(@NonNull LinearLayout root, @NonNull Barrier bBottom,
      @NonNull ConstraintLayout clImage, @NonNull Group gTab, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivImage,
      @NonNull TabLayout tlCard, @NonNull TextView tvProductTitle, @NonNull View vBottom,
      @NonNull View vLine, @NonNull View vLineTab, @NonNull View vSwipeIcon,
      @NonNull ViewPager2 vpCard) {
    this.root = root;
    this.bBottom = bBottom;
    this.clImage = clImage;
    this.gTab = gTab;
    this.llRoot = llRoot;
    this.rootView = rootView;
    this.sivImage = sivImage;
    this.tlCard = tlCard;
    this.tvProductTitle = tvProductTitle;
    this.vBottom = vBottom;
    this.vLine = vLine;
    this.vLineTab = vLineTab;
    this.vSwipeIcon = vSwipeIcon;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BsDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_dialog_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDialogCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both bBottom and vpCard are missing, the
      // message names bBottom.
      id = R.id.bBottom;
      Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
      if (bBottom == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.gTab;
      Group gTab = ViewBindings.findChildViewById(rootView, id);
      if (gTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id keeps the gTab ID at this point, but no
      // break can occur before id is reassigned.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rootView;
      // rootView_ avoids a clash with the parameter name; it is a child found by ID, not the root
      // itself.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sivImage;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tlCard;
      TabLayout tlCard = ViewBindings.findChildViewById(rootView, id);
      if (tlCard == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineTab;
      View vLineTab = ViewBindings.findChildViewById(rootView, id);
      if (vLineTab == null) {
        break missingId;
      }

      id = R.id.vSwipeIcon;
      View vSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (vSwipeIcon == null) {
        break missingId;
      }

      id = R.id.vpCard;
      ViewPager2 vpCard = ViewBindings.findChildViewById(rootView, id);
      if (vpCard == null) {
        break missingId;
      }

      // Every child is non-null by this point, and the same root object fills both root and
      // llRoot.
      return new BsDialogCardBinding((LinearLayout) rootView, bBottom, clImage, gTab, llRoot,
          rootView_, sivImage, tlCard, tvProductTitle, vBottom, vLine, vLineTab, vSwipeIcon, vpCard);
    }
    // Builds the message from the full resource name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
