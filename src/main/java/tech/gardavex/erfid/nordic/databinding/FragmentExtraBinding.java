/*
 * Binds the views of the fragment_extra layout to typed, final fields so callers reach each widget
 * without their own id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves every listed child by id in a fixed order and calls the private constructor
 * only after all of them are found, so a binding object exists only when the whole set was
 * present. A missing view stops the process with a NullPointerException that names the resource,
 * and a root that is not a ConstraintLayout fails on the final cast. Once built, the binding only
 * holds references: it sets no text, listeners or visibility, and getRoot hands the root back to
 * the caller to attach or display.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

/**
 * Final and without mutable state: every field is assigned exactly once in the private
 * constructor, so a binding stays tied to the one view tree it was built from, and a new inflation
 * needs a new binding.
 */
public final class FragmentExtraBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Scroll container found under the root like every other field; this class neither scrolls it
   * nor reads its position.
   */
  @NonNull
  public final NestedScrollView bnsvContainer;

  /**
   * The three EditText fields are returned as the layout created them; this class never reads,
   * sets or validates their text, so any parsing of what a user types happens in callers.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etByteCount;

  @NonNull
  public final EditText etNumber;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout, so callers can show or hide a set of rows with one call instead of touching each
   * field.
   */
  @NonNull
  public final Group gAuth;

  /**
   * Second Group, with the same visibility behaviour as gAuth but its own set of referenced views
   * taken from the layout.
   */
  @NonNull
  public final Group gHideAbout;

  /**
   * ShapeableImageView fields keep their Material subtype so callers can use its shape API without
   * casting; ivCloseImg on the next field is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivChangeLanguage;

  @NonNull
  public final ImageView ivCloseImg;

  @NonNull
  public final ShapeableImageView ivDecor;

  @NonNull
  public final ShapeableImageView ivIconStyle;

  /**
   * Each SwitchCompat is bound with whatever checked state the layout gives it; no change listener
   * is attached here, so reacting to a toggle is up to the code that holds the binding.
   */
  @NonNull
  public final SwitchCompat swAutoAuth;

  @NonNull
  public final SwitchCompat swDisableChangeStatus;

  @NonNull
  public final SwitchCompat swEnableAuth;

  @NonNull
  public final SwitchCompat swEnableInventory;

  @NonNull
  public final SwitchCompat swHideAbout;

  @NonNull
  public final SwitchCompat swHideSearch;

  @NonNull
  public final SwitchCompat swHideStorage;

  @NonNull
  public final SwitchCompat swHideTesting;

  @NonNull
  public final SwitchCompat swHideWrite;

  @NonNull
  public final SwitchCompat swOpenCard;

  @NonNull
  public final SwitchCompat swOpenMarking;

  @NonNull
  public final SwitchCompat swShowScanButton;

  /**
   * TextView fields are bound for display only; their text comes from the layout until a caller
   * replaces it.
   */
  @NonNull
  public final TextView tvAuthCountDown;

  @NonNull
  public final TextView tvAuthCountDownTime;

  @NonNull
  public final TextView tvAutoAuth;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvDatabaseStructure;

  @NonNull
  public final TextView tvDecor;

  @NonNull
  public final TextView tvDisableChangeStatus;

  @NonNull
  public final TextView tvEnableInventory;

  @NonNull
  public final TextView tvHideAbout;

  @NonNull
  public final TextView tvHideAuth;

  @NonNull
  public final TextView tvHideSearch;

  @NonNull
  public final TextView tvHideStorage;

  @NonNull
  public final TextView tvHideTesting;

  @NonNull
  public final TextView tvHideWrite;

  @NonNull
  public final TextView tvIconStyle;

  @NonNull
  public final TextView tvImportDatabase;

  @NonNull
  public final TextView tvMenuStyle;

  @NonNull
  public final TextView tvOpenCard;

  @NonNull
  public final TextView tvOpenMarking;

  @NonNull
  public final TextView tvSendReport;

  @NonNull
  public final TextView tvShowScanButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleFive;

  @NonNull
  public final TextView tvTitleFour;

  @NonNull
  public final TextView tvTitleMarking;

  @NonNull
  public final TextView tvTitleSix;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * From here the fields are typed as plain View, so only the base View API is available without a
   * cast, whatever widget class the layout uses for these ids.
   */
  @NonNull
  public final View vAuthCountDown;

  @NonNull
  public final View vAuthCountDownDivider;

  @NonNull
  public final View vAutoAuthDivider;

  @NonNull
  public final View vChangeLocation;

  /**
   * Typed View like its neighbours, so a click listener can be set on it directly, while anything
   * class-specific needs a cast by the caller.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vDatabaseStructure;

  @NonNull
  public final View vDecor;

  @NonNull
  public final View vDecorDivider;

  @NonNull
  public final View vDisableChangeStatus;

  @NonNull
  public final View vEnableAuthDivider;

  @NonNull
  public final View vEnableInventoryDivider;

  @NonNull
  public final View vHideAbout;

  @NonNull
  public final View vHideSearch;

  @NonNull
  public final View vHideStorage;

  @NonNull
  public final View vHideTesting;

  @NonNull
  public final View vHideWrite;

  @NonNull
  public final View vIconStyleDivider;

  @NonNull
  public final View vImportDatabase;

  @NonNull
  public final View vLanguageDivider;

  @NonNull
  public final View vMenuStyleDivider;

  @NonNull
  public final View vOpenCard;

  @NonNull
  public final View vOpenMarking;

  @NonNull
  public final View vOtherMenuDivider;

  @NonNull
  public final View vSendReport;

  @NonNull
  public final View vShowScanButton;

  @NonNull
  public final View vTitleFiveDivider;

  @NonNull
  public final View vTitleFourDivider;

  @NonNull
  public final View vTitleMarkingDivider;

  @NonNull
  public final View vTitleSixDivider;

  @NonNull
  public final View vTitleThreeDivider;

  @NonNull
  public final View vTitleTwoDivider;

  /**
   * Last field in declaration, constructor and lookup order; adding a view means extending all
   * three places and the argument list in bind in matching order.
   */
  @NonNull
  public final View vWhatsNew;

  private FragmentExtraBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bnsvContainer, @NonNull EditText etAddress,
      @NonNull EditText etByteCount, @NonNull EditText etNumber, @NonNull Group gAuth,
      @NonNull Group gHideAbout, @NonNull ShapeableImageView ivChangeLanguage,
      @NonNull ImageView ivCloseImg, @NonNull ShapeableImageView ivDecor,
      @NonNull ShapeableImageView ivIconStyle, @NonNull SwitchCompat swAutoAuth,
      @NonNull SwitchCompat swDisableChangeStatus, @NonNull SwitchCompat swEnableAuth,
      @NonNull SwitchCompat swEnableInventory, @NonNull SwitchCompat swHideAbout,
      @NonNull SwitchCompat swHideSearch, @NonNull SwitchCompat swHideStorage,
      @NonNull SwitchCompat swHideTesting, @NonNull SwitchCompat swHideWrite,
      @NonNull SwitchCompat swOpenCard, @NonNull SwitchCompat swOpenMarking,
      @NonNull SwitchCompat swShowScanButton, @NonNull TextView tvAuthCountDown,
      @NonNull TextView tvAuthCountDownTime, @NonNull TextView tvAutoAuth,
      @NonNull TextView tvChangeLanguage, @NonNull TextView tvDatabaseStructure,
      @NonNull TextView tvDecor, @NonNull TextView tvDisableChangeStatus,
      @NonNull TextView tvEnableInventory, @NonNull TextView tvHideAbout,
      @NonNull TextView tvHideAuth, @NonNull TextView tvHideSearch,
      @NonNull TextView tvHideStorage, @NonNull TextView tvHideTesting,
      @NonNull TextView tvHideWrite, @NonNull TextView tvIconStyle,
      @NonNull TextView tvImportDatabase, @NonNull TextView tvMenuStyle,
      @NonNull TextView tvOpenCard, @NonNull TextView tvOpenMarking, @NonNull TextView tvSendReport,
      @NonNull TextView tvShowScanButton, @NonNull TextView tvTitle, @NonNull TextView tvTitleFive,
      @NonNull TextView tvTitleFour, @NonNull TextView tvTitleMarking, @NonNull TextView tvTitleSix,
      @NonNull TextView tvTitleThree, @NonNull TextView tvTitleToolbar, @NonNull TextView tvTitleTwo,
      @NonNull TextView tvWhatsNew, @NonNull View vAuthCountDown,
      @NonNull View vAuthCountDownDivider, @NonNull View vAutoAuthDivider,
      @NonNull View vChangeLocation, @NonNull View vClose, @NonNull View vDatabaseStructure,
      @NonNull View vDecor, @NonNull View vDecorDivider, @NonNull View vDisableChangeStatus,
      @NonNull View vEnableAuthDivider, @NonNull View vEnableInventoryDivider,
      @NonNull View vHideAbout, @NonNull View vHideSearch, @NonNull View vHideStorage,
      @NonNull View vHideTesting, @NonNull View vHideWrite, @NonNull View vIconStyleDivider,
      @NonNull View vImportDatabase, @NonNull View vLanguageDivider,
      @NonNull View vMenuStyleDivider, @NonNull View vOpenCard, @NonNull View vOpenMarking,
      @NonNull View vOtherMenuDivider, @NonNull View vSendReport, @NonNull View vShowScanButton,
      @NonNull View vTitleFiveDivider, @NonNull View vTitleFourDivider,
      @NonNull View vTitleMarkingDivider, @NonNull View vTitleSixDivider,
      @NonNull View vTitleThreeDivider, @NonNull View vTitleTwoDivider, @NonNull View vWhatsNew) {
    // Plain field stores in parameter order; with many parameters sharing a type, a swapped pair
    // here or in the call from bind still compiles but wires the wrong widget to a field.
    this.rootView = rootView;
    this.bnsvContainer = bnsvContainer;
    this.etAddress = etAddress;
    this.etByteCount = etByteCount;
    this.etNumber = etNumber;
    this.gAuth = gAuth;
    this.gHideAbout = gHideAbout;
    this.ivChangeLanguage = ivChangeLanguage;
    this.ivCloseImg = ivCloseImg;
    this.ivDecor = ivDecor;
    this.ivIconStyle = ivIconStyle;
    this.swAutoAuth = swAutoAuth;
    this.swDisableChangeStatus = swDisableChangeStatus;
    this.swEnableAuth = swEnableAuth;
    this.swEnableInventory = swEnableInventory;
    this.swHideAbout = swHideAbout;
    this.swHideSearch = swHideSearch;
    this.swHideStorage = swHideStorage;
    this.swHideTesting = swHideTesting;
    this.swHideWrite = swHideWrite;
    this.swOpenCard = swOpenCard;
    this.swOpenMarking = swOpenMarking;
    this.swShowScanButton = swShowScanButton;
    this.tvAuthCountDown = tvAuthCountDown;
    this.tvAuthCountDownTime = tvAuthCountDownTime;
    this.tvAutoAuth = tvAutoAuth;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvDatabaseStructure = tvDatabaseStructure;
    this.tvDecor = tvDecor;
    this.tvDisableChangeStatus = tvDisableChangeStatus;
    this.tvEnableInventory = tvEnableInventory;
    this.tvHideAbout = tvHideAbout;
    this.tvHideAuth = tvHideAuth;
    this.tvHideSearch = tvHideSearch;
    this.tvHideStorage = tvHideStorage;
    this.tvHideTesting = tvHideTesting;
    this.tvHideWrite = tvHideWrite;
    this.tvIconStyle = tvIconStyle;
    this.tvImportDatabase = tvImportDatabase;
    this.tvMenuStyle = tvMenuStyle;
    this.tvOpenCard = tvOpenCard;
    this.tvOpenMarking = tvOpenMarking;
    this.tvSendReport = tvSendReport;
    this.tvShowScanButton = tvShowScanButton;
    this.tvTitle = tvTitle;
    this.tvTitleFive = tvTitleFive;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleMarking = tvTitleMarking;
    this.tvTitleSix = tvTitleSix;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTitleTwo = tvTitleTwo;
    this.tvWhatsNew = tvWhatsNew;
    this.vAuthCountDown = vAuthCountDown;
    this.vAuthCountDownDivider = vAuthCountDownDivider;
    this.vAutoAuthDivider = vAutoAuthDivider;
    this.vChangeLocation = vChangeLocation;
    this.vClose = vClose;
    this.vDatabaseStructure = vDatabaseStructure;
    this.vDecor = vDecor;
    this.vDecorDivider = vDecorDivider;
    this.vDisableChangeStatus = vDisableChangeStatus;
    this.vEnableAuthDivider = vEnableAuthDivider;
    this.vEnableInventoryDivider = vEnableInventoryDivider;
    this.vHideAbout = vHideAbout;
    this.vHideSearch = vHideSearch;
    this.vHideStorage = vHideStorage;
    this.vHideTesting = vHideTesting;
    this.vHideWrite = vHideWrite;
    this.vIconStyleDivider = vIconStyleDivider;
    this.vImportDatabase = vImportDatabase;
    this.vLanguageDivider = vLanguageDivider;
    this.vMenuStyleDivider = vMenuStyleDivider;
    this.vOpenCard = vOpenCard;
    this.vOpenMarking = vOpenMarking;
    this.vOtherMenuDivider = vOtherMenuDivider;
    this.vSendReport = vSendReport;
    this.vShowScanButton = vShowScanButton;
    this.vTitleFiveDivider = vTitleFiveDivider;
    this.vTitleFourDivider = vTitleFourDivider;
    this.vTitleMarkingDivider = vTitleMarkingDivider;
    this.vTitleSixDivider = vTitleSixDivider;
    this.vTitleThreeDivider = vTitleThreeDivider;
    this.vTitleTwoDivider = vTitleTwoDivider;
    // No further setup follows the assignments: the constructor does no view work, so building a
    // binding has no visible effect on the layout.
    this.vWhatsNew = vWhatsNew;
  }

  /**
   * Satisfies the ViewBinding contract with the covariant ConstraintLayout type, returning the
   * same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference itself, so changes a caller makes to it affect the live layout.
    return rootView;
  }

  /**
   * Convenience overload for when no parent is known: the root is inflated without a parent, so
   * any layout_ attributes on its top-level element get no parent LayoutParams, and the view is
   * left detached for the caller to place.
   */
  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; passing true here would fail, since the
    // three-argument version calls addView on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_extra and optionally adds it to parent. Precondition: when attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from it, while
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_extra, parent, false);
    // Attaching by hand keeps root as the inflated top view in both branches; bind below needs
    // that view, not the parent, to cast and search.
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the root
      // is already inside parent.
      parent.addView(root);
    }
    // All lookups and the constructor run inside bind; inflate adds nothing beyond creating and
    // optionally attaching the root.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, which lets a host that inflated the layout itself still get
   * a binding. The argument must be the layout's root, not a child, because the searches run
   * beneath it and the result is cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentExtraBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the block and is reported by name.
    int id;
    // The label lets any failed check jump past the rest of the block with a single break; normal
    // completion returns from inside, so reaching the code after the block always means a lookup
    // returned null.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // doing the assignment after the call would make the message name the previous view instead.
      id = R.id.bnsvContainer;
      // The generic result type is inferred from the local variable, so a view that exists under
      // this id but is of another class throws ClassCastException at this assignment rather than
      // being treated as missing.
      NestedScrollView bnsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (bnsvContainer == null) {
        // Skips every later lookup and the constructor call, so the binding is never built in
        // part; control resumes at the resource-name lookup after the block.
        break missingId;
      }

      id = R.id.etAddress;
      // Searches only below rootView; a view with this id elsewhere in the window, outside this
      // root, is not found here.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etByteCount;
      EditText etByteCount = ViewBindings.findChildViewById(rootView, id);
      if (etByteCount == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.gAuth;
      // Group is looked up like any visible widget; if it is missing, the views it references
      // remain, but a binding is still refused.
      Group gAuth = ViewBindings.findChildViewById(rootView, id);
      if (gAuth == null) {
        break missingId;
      }

      id = R.id.gHideAbout;
      Group gHideAbout = ViewBindings.findChildViewById(rootView, id);
      if (gHideAbout == null) {
        break missingId;
      }

      id = R.id.ivChangeLanguage;
      ShapeableImageView ivChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLanguage == null) {
        break missingId;
      }

      id = R.id.ivCloseImg;
      ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImg == null) {
        break missingId;
      }

      id = R.id.ivDecor;
      ShapeableImageView ivDecor = ViewBindings.findChildViewById(rootView, id);
      if (ivDecor == null) {
        break missingId;
      }

      id = R.id.ivIconStyle;
      ShapeableImageView ivIconStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStyle == null) {
        break missingId;
      }

      id = R.id.swAutoAuth;
      // The switches are checked one after another in declaration order, so when several are
      // missing, only the first one in this sequence is reported, and a fix may surface the next
      // one on the following run.
      SwitchCompat swAutoAuth = ViewBindings.findChildViewById(rootView, id);
      if (swAutoAuth == null) {
        break missingId;
      }

      id = R.id.swDisableChangeStatus;
      SwitchCompat swDisableChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (swDisableChangeStatus == null) {
        break missingId;
      }

      id = R.id.swEnableAuth;
      SwitchCompat swEnableAuth = ViewBindings.findChildViewById(rootView, id);
      if (swEnableAuth == null) {
        break missingId;
      }

      id = R.id.swEnableInventory;
      SwitchCompat swEnableInventory = ViewBindings.findChildViewById(rootView, id);
      if (swEnableInventory == null) {
        break missingId;
      }

      id = R.id.swHideAbout;
      SwitchCompat swHideAbout = ViewBindings.findChildViewById(rootView, id);
      if (swHideAbout == null) {
        break missingId;
      }

      id = R.id.swHideSearch;
      SwitchCompat swHideSearch = ViewBindings.findChildViewById(rootView, id);
      if (swHideSearch == null) {
        break missingId;
      }

      id = R.id.swHideStorage;
      SwitchCompat swHideStorage = ViewBindings.findChildViewById(rootView, id);
      if (swHideStorage == null) {
        break missingId;
      }

      id = R.id.swHideTesting;
      SwitchCompat swHideTesting = ViewBindings.findChildViewById(rootView, id);
      if (swHideTesting == null) {
        break missingId;
      }

      id = R.id.swHideWrite;
      SwitchCompat swHideWrite = ViewBindings.findChildViewById(rootView, id);
      if (swHideWrite == null) {
        break missingId;
      }

      id = R.id.swOpenCard;
      SwitchCompat swOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (swOpenCard == null) {
        break missingId;
      }

      id = R.id.swOpenMarking;
      SwitchCompat swOpenMarking = ViewBindings.findChildViewById(rootView, id);
      if (swOpenMarking == null) {
        break missingId;
      }

      id = R.id.swShowScanButton;
      SwitchCompat swShowScanButton = ViewBindings.findChildViewById(rootView, id);
      if (swShowScanButton == null) {
        break missingId;
      }

      id = R.id.tvAuthCountDown;
      // The TextView checks follow the same pattern; the order of these blocks decides which
      // missing id the message names, but not whether binding succeeds.
      TextView tvAuthCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCountDown == null) {
        break missingId;
      }

      id = R.id.tvAuthCountDownTime;
      TextView tvAuthCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvAutoAuth;
      TextView tvAutoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAuth == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvDatabaseStructure;
      TextView tvDatabaseStructure = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabaseStructure == null) {
        break missingId;
      }

      id = R.id.tvDecor;
      TextView tvDecor = ViewBindings.findChildViewById(rootView, id);
      if (tvDecor == null) {
        break missingId;
      }

      id = R.id.tvDisableChangeStatus;
      TextView tvDisableChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableChangeStatus == null) {
        break missingId;
      }

      id = R.id.tvEnableInventory;
      TextView tvEnableInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableInventory == null) {
        break missingId;
      }

      id = R.id.tvHideAbout;
      TextView tvHideAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvHideAbout == null) {
        break missingId;
      }

      id = R.id.tvHideAuth;
      TextView tvHideAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvHideAuth == null) {
        break missingId;
      }

      id = R.id.tvHideSearch;
      TextView tvHideSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHideSearch == null) {
        break missingId;
      }

      id = R.id.tvHideStorage;
      TextView tvHideStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvHideStorage == null) {
        break missingId;
      }

      id = R.id.tvHideTesting;
      TextView tvHideTesting = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTesting == null) {
        break missingId;
      }

      id = R.id.tvHideWrite;
      TextView tvHideWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvHideWrite == null) {
        break missingId;
      }

      id = R.id.tvIconStyle;
      TextView tvIconStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconStyle == null) {
        break missingId;
      }

      id = R.id.tvImportDatabase;
      TextView tvImportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (tvImportDatabase == null) {
        break missingId;
      }

      id = R.id.tvMenuStyle;
      TextView tvMenuStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuStyle == null) {
        break missingId;
      }

      id = R.id.tvOpenCard;
      TextView tvOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCard == null) {
        break missingId;
      }

      id = R.id.tvOpenMarking;
      TextView tvOpenMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMarking == null) {
        break missingId;
      }

      id = R.id.tvSendReport;
      TextView tvSendReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReport == null) {
        break missingId;
      }

      id = R.id.tvShowScanButton;
      TextView tvShowScanButton = ViewBindings.findChildViewById(rootView, id);
      if (tvShowScanButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFive;
      TextView tvTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFive == null) {
        break missingId;
      }

      id = R.id.tvTitleFour;
      TextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tvTitleMarking;
      TextView tvTitleMarking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMarking == null) {
        break missingId;
      }

      id = R.id.tvTitleSix;
      TextView tvTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSix == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvWhatsNew;
      TextView tvWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNew == null) {
        break missingId;
      }

      id = R.id.vAuthCountDown;
      // Because this local and the following ones are typed View, any widget class with the id
      // passes; only its presence is tested, not its type.
      View vAuthCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vAuthCountDown == null) {
        break missingId;
      }

      id = R.id.vAuthCountDownDivider;
      View vAuthCountDownDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAuthCountDownDivider == null) {
        break missingId;
      }

      id = R.id.vAutoAuthDivider;
      View vAutoAuthDivider = ViewBindings.findChildViewById(rootView, id);
      if (vAutoAuthDivider == null) {
        break missingId;
      }

      id = R.id.vChangeLocation;
      View vChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (vChangeLocation == null) {
        break missingId;
      }

      id = R.id.vClose;
      // Same rule as the other plain View lookups: the check fails only when no view with this id
      // exists under the root.
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vDatabaseStructure;
      View vDatabaseStructure = ViewBindings.findChildViewById(rootView, id);
      if (vDatabaseStructure == null) {
        break missingId;
      }

      id = R.id.vDecor;
      View vDecor = ViewBindings.findChildViewById(rootView, id);
      if (vDecor == null) {
        break missingId;
      }

      id = R.id.vDecorDivider;
      View vDecorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDecorDivider == null) {
        break missingId;
      }

      id = R.id.vDisableChangeStatus;
      View vDisableChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (vDisableChangeStatus == null) {
        break missingId;
      }

      id = R.id.vEnableAuthDivider;
      View vEnableAuthDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEnableAuthDivider == null) {
        break missingId;
      }

      id = R.id.vEnableInventoryDivider;
      View vEnableInventoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (vEnableInventoryDivider == null) {
        break missingId;
      }

      id = R.id.vHideAbout;
      View vHideAbout = ViewBindings.findChildViewById(rootView, id);
      if (vHideAbout == null) {
        break missingId;
      }

      id = R.id.vHideSearch;
      View vHideSearch = ViewBindings.findChildViewById(rootView, id);
      if (vHideSearch == null) {
        break missingId;
      }

      id = R.id.vHideStorage;
      View vHideStorage = ViewBindings.findChildViewById(rootView, id);
      if (vHideStorage == null) {
        break missingId;
      }

      id = R.id.vHideTesting;
      View vHideTesting = ViewBindings.findChildViewById(rootView, id);
      if (vHideTesting == null) {
        break missingId;
      }

      id = R.id.vHideWrite;
      View vHideWrite = ViewBindings.findChildViewById(rootView, id);
      if (vHideWrite == null) {
        break missingId;
      }

      id = R.id.vIconStyleDivider;
      View vIconStyleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vIconStyleDivider == null) {
        break missingId;
      }

      id = R.id.vImportDatabase;
      View vImportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (vImportDatabase == null) {
        break missingId;
      }

      id = R.id.vLanguageDivider;
      View vLanguageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vLanguageDivider == null) {
        break missingId;
      }

      id = R.id.vMenuStyleDivider;
      View vMenuStyleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMenuStyleDivider == null) {
        break missingId;
      }

      id = R.id.vOpenCard;
      View vOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (vOpenCard == null) {
        break missingId;
      }

      id = R.id.vOpenMarking;
      View vOpenMarking = ViewBindings.findChildViewById(rootView, id);
      if (vOpenMarking == null) {
        break missingId;
      }

      id = R.id.vOtherMenuDivider;
      View vOtherMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (vOtherMenuDivider == null) {
        break missingId;
      }

      id = R.id.vSendReport;
      View vSendReport = ViewBindings.findChildViewById(rootView, id);
      if (vSendReport == null) {
        break missingId;
      }

      id = R.id.vShowScanButton;
      View vShowScanButton = ViewBindings.findChildViewById(rootView, id);
      if (vShowScanButton == null) {
        break missingId;
      }

      id = R.id.vTitleFiveDivider;
      View vTitleFiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleFiveDivider == null) {
        break missingId;
      }

      id = R.id.vTitleFourDivider;
      View vTitleFourDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleFourDivider == null) {
        break missingId;
      }

      id = R.id.vTitleMarkingDivider;
      View vTitleMarkingDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleMarkingDivider == null) {
        break missingId;
      }

      id = R.id.vTitleSixDivider;
      View vTitleSixDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSixDivider == null) {
        break missingId;
      }

      id = R.id.vTitleThreeDivider;
      View vTitleThreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleThreeDivider == null) {
        break missingId;
      }

      id = R.id.vTitleTwoDivider;
      View vTitleTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleTwoDivider == null) {
        break missingId;
      }

      id = R.id.vWhatsNew;
      // Final lookup; once it passes, every local is non-null and the block finishes by returning
      // the new binding.
      View vWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsNew == null) {
        break missingId;
      }

      // The cast of rootView comes after all the lookups, so a wrong root type that still contains
      // every id surfaces here as ClassCastException instead of the missing-view message. The
      // argument order must match the constructor's parameter list exactly.
      return new FragmentExtraBinding((ConstraintLayout) rootView, bnsvContainer, etAddress,
          etByteCount, etNumber, gAuth, gHideAbout, ivChangeLanguage, ivCloseImg, ivDecor,
          ivIconStyle, swAutoAuth, swDisableChangeStatus, swEnableAuth, swEnableInventory,
          swHideAbout, swHideSearch, swHideStorage, swHideTesting, swHideWrite, swOpenCard,
          swOpenMarking, swShowScanButton, tvAuthCountDown, tvAuthCountDownTime, tvAutoAuth,
          tvChangeLanguage, tvDatabaseStructure, tvDecor, tvDisableChangeStatus, tvEnableInventory,
          tvHideAbout, tvHideAuth, tvHideSearch, tvHideStorage, tvHideTesting, tvHideWrite,
          tvIconStyle, tvImportDatabase, tvMenuStyle, tvOpenCard, tvOpenMarking, tvSendReport,
          tvShowScanButton, tvTitle, tvTitleFive, tvTitleFour, tvTitleMarking, tvTitleSix,
          tvTitleThree, tvTitleToolbar, tvTitleTwo, tvWhatsNew, vAuthCountDown, vAuthCountDownDivider,
          vAutoAuthDivider, vChangeLocation, vClose, vDatabaseStructure, vDecor, vDecorDivider,
          vDisableChangeStatus, vEnableAuthDivider, vEnableInventoryDivider, vHideAbout,
          vHideSearch, vHideStorage, vHideTesting, vHideWrite, vIconStyleDivider, vImportDatabase,
          vLanguageDivider, vMenuStyleDivider, vOpenCard, vOpenMarking, vOtherMenuDivider,
          vSendReport, vShowScanButton, vTitleFiveDivider, vTitleFourDivider, vTitleMarkingDivider,
          vTitleSixDivider, vTitleThreeDivider, vTitleTwoDivider, vWhatsNew);
    }
    // Turns the failed numeric id into its full resource name, of the form package:id/entry. For
    // example, if the scroll container is found but etAddress is not, id holds R.id.etAddress, the
    // break lands here, and the name ends in id/etAddress. An id unknown to these Resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the
    // resource name, so for the etAddress case above the text ends with id/etAddress; callers get
    // no binding object in any failure case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
