/*
 * Binds the fragment_pin layout to 29 typed fields, among them ten digit cells from vZero to
 * vNine, vOk, vDelete and vClose, several text and image views, and a PinInputView. inflate
 * creates the layout and hands its root to bind, which looks up all 29 ids in a fixed order. If
 * every id is found, bind passes them to the private constructor; otherwise it throws, naming the
 * first id that failed. This layout includes no other layouts, so every failure is raised here
 * rather than in a nested bind. Nothing is stored besides the view references.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;
import tech.gardavex.erfid.nordic.ui.settings.admin.PinInputView;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Typed as the custom PinInputView; the lookup's generic result is cast on assignment, so a
   * different widget under this id throws ClassCastException.
   */
  @NonNull
  public final PinInputView etHidden;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group gOk;

  /**
   * A ConstraintLayout Guideline, which other views in the layout can be constrained against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  /**
   * textView8 and textView9 are held as ImageView, not TextView; any change to their type must
   * match the layout.
   */
  @NonNull
  public final ImageView textView8;

  @NonNull
  public final ImageView textView9;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePin;

  /**
   * vClose, vDelete, vOk and the ten digit cells are held only as View, so any listener or state
   * set on them goes through plain View methods.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vDelete;

  @NonNull
  public final View vEight;

  @NonNull
  public final View vFive;

  @NonNull
  public final View vFour;

  @NonNull
  public final View vNine;

  @NonNull
  public final View vOk;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vSeven;

  @NonNull
  public final View vSix;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  @NonNull
  public final View vZero;

  /**
   * Private; the only caller is bind, which passes the views in the same order as the fields.
   */
  private FragmentPinBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull PinInputView etHidden, @NonNull Group gOk, @NonNull Guideline guideline,
      @NonNull ImageView ivCloseImg, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull ImageView textView8, @NonNull ImageView textView9,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePin, @NonNull View vClose,
      @NonNull View vDelete, @NonNull View vEight, @NonNull View vFive, @NonNull View vFour,
      @NonNull View vNine, @NonNull View vOk, @NonNull View vOne, @NonNull View vSeven,
      @NonNull View vSix, @NonNull View vThree, @NonNull View vTwo, @NonNull View vZero) {
    this.rootView = rootView;
    this.background = background;
    this.etHidden = etHidden;
    this.gOk = gOk;
    this.guideline = guideline;
    this.ivCloseImg = ivCloseImg;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvTitle = tvTitle;
    this.tvTitlePin = tvTitlePin;
    this.vClose = vClose;
    this.vDelete = vDelete;
    this.vEight = vEight;
    this.vFive = vFive;
    this.vFour = vFour;
    this.vNine = vNine;
    this.vOk = vOk;
    this.vOne = vOne;
    this.vSeven = vSeven;
    this.vSix = vSix;
    this.vThree = vThree;
    this.vTwo = vTwo;
    this.vZero = vZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the explicit addView below does the
    // attaching, so bind always sees the layout root. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting: with both vOk and vZero missing, the loop stops at vOk,
   * because it is checked first, and only vOk is named.
   */
  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.etHidden;
      // A type mismatch here fails at the assignment with ClassCastException, not through the
      // break below.
      PinInputView etHidden = ViewBindings.findChildViewById(rootView, id);
      if (etHidden == null) {
        break missingId;
      }

      id = R.id.gOk;
      Group gOk = ViewBindings.findChildViewById(rootView, id);
      if (gOk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      ImageView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      ImageView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePin;
      TextView tvTitlePin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePin == null) {
        break missingId;
      }

      id = R.id.vClose;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vDelete;
      View vDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.vEight;
      View vEight = ViewBindings.findChildViewById(rootView, id);
      if (vEight == null) {
        break missingId;
      }

      id = R.id.vFive;
      View vFive = ViewBindings.findChildViewById(rootView, id);
      if (vFive == null) {
        break missingId;
      }

      id = R.id.vFour;
      View vFour = ViewBindings.findChildViewById(rootView, id);
      if (vFour == null) {
        break missingId;
      }

      id = R.id.vNine;
      View vNine = ViewBindings.findChildViewById(rootView, id);
      if (vNine == null) {
        break missingId;
      }

      id = R.id.vOk;
      View vOk = ViewBindings.findChildViewById(rootView, id);
      if (vOk == null) {
        break missingId;
      }

      id = R.id.vOne;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.vSeven;
      View vSeven = ViewBindings.findChildViewById(rootView, id);
      if (vSeven == null) {
        break missingId;
      }

      id = R.id.vSix;
      View vSix = ViewBindings.findChildViewById(rootView, id);
      if (vSix == null) {
        break missingId;
      }

      id = R.id.vThree;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.vTwo;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      id = R.id.vZero;
      View vZero = ViewBindings.findChildViewById(rootView, id);
      if (vZero == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; rootView must be a ConstraintLayout, or
      // this cast throws.
      return new FragmentPinBinding((ConstraintLayout) rootView, background, etHidden, gOk,
          guideline, ivCloseImg, textView, textView2, textView3, textView4, textView5, textView7,
          textView8, textView9, tvTitle, tvTitlePin, vClose, vDelete, vEight, vFive, vFour, vNine,
          vOk, vOne, vSeven, vSix, vThree, vTwo, vZero);
    }
    // The id left in place by the failed lookup is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
