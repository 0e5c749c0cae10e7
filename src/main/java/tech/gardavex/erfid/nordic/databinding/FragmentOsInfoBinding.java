/*
 * Binds the fragment_os_info layout to twenty-five typed references plus its ConstraintLayout
 * root. Two entries, inclDemo and toolbar, are included layouts. Each is looked up as a plain View
 * and then wrapped in its own nested binding, so its inner widgets are reached through that
 * object. The rest are five Groups, two Guidelines, a shimmer container, nine text views and six
 * plain views. inflate builds the tree and passes it to bind, which checks every id in field order
 * and either constructs the holder or throws with the resource name of the first absent id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.gardavex.erfid.nordic.R;

public final class FragmentOsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * each of these five fields can switch a set of widgets at once rather than a single one.
   */
  @NonNull
  public final Group gBarcodeTitle;

  @NonNull
  public final Group gInventoryNumber;

  @NonNull
  public final Group gLoad;

  @NonNull
  public final Group gRfidText;

  @NonNull
  public final Group gSerialNumber;

  /**
   * Guideline is an invisible ConstraintLayout anchor, yet bind still requires it, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Nested binding for the included demo layout, built from the View found under R.id.inclDemo.
   */
  @NonNull
  public final DemoLayoutBinding inclDemo;

  /**
   * Typed as View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View ivLoadBg;

  @NonNull
  public final ShimmerFrameLayout sflLoad;

  /**
   * Nested binding for the included toolbar layout, built from the View found under R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvInventoryNumber;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRfidTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitleBarcode;

  @NonNull
  public final TextView tvTitleInventoryNumber;

  @NonNull
  public final TextView tvTitleOs;

  @NonNull
  public final TextView tvTitleSerialNumber;

  /**
   * The action and line entries are plain Views; bind checks only that each id resolves, not what
   * kind of widget it is.
   */
  @NonNull
  public final View vBarcodeAction;

  @NonNull
  public final View vInventoryNumberAction;

  @NonNull
  public final View vLineMarking;

  @NonNull
  public final View vRfidAction;

  @NonNull
  public final View vSerialNumberAction;

  /**
   * Twenty-six parameters in the same order as the fields; only bind calls it, with every argument
   * already null-checked.
   */
  private FragmentOsInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group gBarcodeTitle,
      @NonNull Group gInventoryNumber, @NonNull Group gLoad, @NonNull Group gRfidText,
      @NonNull Group gSerialNumber, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull DemoLayoutBinding inclDemo, @NonNull View ivLoadBg,
      @NonNull ShimmerFrameLayout sflLoad, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvBarcode, @NonNull TextView tvInventoryNumber, @NonNull TextView tvRfid,
      @NonNull TextView tvRfidTitle, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvTitleBarcode, @NonNull TextView tvTitleInventoryNumber,
      @NonNull TextView tvTitleOs, @NonNull TextView tvTitleSerialNumber,
      @NonNull View vBarcodeAction, @NonNull View vInventoryNumberAction,
      @NonNull View vLineMarking, @NonNull View vRfidAction, @NonNull View vSerialNumberAction) {
    this.rootView = rootView;
    this.gBarcodeTitle = gBarcodeTitle;
    this.gInventoryNumber = gInventoryNumber;
    this.gLoad = gLoad;
    this.gRfidText = gRfidText;
    this.gSerialNumber = gSerialNumber;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.inclDemo = inclDemo;
    this.ivLoadBg = ivLoadBg;
    this.sflLoad = sflLoad;
    this.toolbar = toolbar;
    this.tvBarcode = tvBarcode;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvRfid = tvRfid;
    this.tvRfidTitle = tvRfidTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitleBarcode = tvTitleBarcode;
    this.tvTitleInventoryNumber = tvTitleInventoryNumber;
    this.tvTitleOs = tvTitleOs;
    this.tvTitleSerialNumber = tvTitleSerialNumber;
    this.vBarcodeAction = vBarcodeAction;
    this.vInventoryNumberAction = vInventoryNumberAction;
    this.vLineMarking = vLineMarking;
    this.vRfidAction = vRfidAction;
    this.vSerialNumberAction = vSerialNumberAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root is created with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which is what
    // bind must receive, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_os_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With twenty-five checks, order decides the reported id: if both tvRfid and vLineMarking were
    // absent, the exception names tvRfid, since its check comes earlier.
    missingId: {
      id = R.id.gBarcodeTitle;
      Group gBarcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gBarcodeTitle == null) {
        break missingId;
      }

      id = R.id.gInventoryNumber;
      Group gInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (gInventoryNumber == null) {
        break missingId;
      }

      id = R.id.gLoad;
      Group gLoad = ViewBindings.findChildViewById(rootView, id);
      if (gLoad == null) {
        break missingId;
      }

      id = R.id.gRfidText;
      Group gRfidText = ViewBindings.findChildViewById(rootView, id);
      if (gRfidText == null) {
        break missingId;
      }

      id = R.id.gSerialNumber;
      Group gSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (gSerialNumber == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.inclDemo;
      // Looked up as a View first, so an absent include is caught by the same break and reported
      // under R.id.inclDemo.
      View inclDemo = ViewBindings.findChildViewById(rootView, id);
      if (inclDemo == null) {
        break missingId;
      }
      // Anything DemoLayoutBinding.bind throws leaves this method directly, skipping the message
      // at the end, and it happens before the toolbar and later ids are checked.
      DemoLayoutBinding binding_inclDemo = DemoLayoutBinding.bind(inclDemo);

      id = R.id.ivLoadBg;
      View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadBg == null) {
        break missingId;
      }

      id = R.id.sflLoad;
      ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
      if (sflLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same two-step pattern as inclDemo: a presence check here, then the nested binding on the
      // next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvInventoryNumber;
      TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvRfid;
      TextView tvRfid = ViewBindings.findChildViewById(rootView, id);
      if (tvRfid == null) {
        break missingId;
      }

      id = R.id.tvRfidTitle;
      TextView tvRfidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidTitle == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleBarcode;
      TextView tvTitleBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarcode == null) {
        break missingId;
      }

      id = R.id.tvTitleInventoryNumber;
      TextView tvTitleInventoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInventoryNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleOs;
      TextView tvTitleOs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOs == null) {
        break missingId;
      }

      id = R.id.tvTitleSerialNumber;
      TextView tvTitleSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSerialNumber == null) {
        break missingId;
      }

      id = R.id.vBarcodeAction;
      View vBarcodeAction = ViewBindings.findChildViewById(rootView, id);
      if (vBarcodeAction == null) {
        break missingId;
      }

      id = R.id.vInventoryNumberAction;
      View vInventoryNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (vInventoryNumberAction == null) {
        break missingId;
      }

      id = R.id.vLineMarking;
      View vLineMarking = ViewBindings.findChildViewById(rootView, id);
      if (vLineMarking == null) {
        break missingId;
      }

      id = R.id.vRfidAction;
      View vRfidAction = ViewBindings.findChildViewById(rootView, id);
      if (vRfidAction == null) {
        break missingId;
      }

      id = R.id.vSerialNumberAction;
      View vSerialNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (vSerialNumberAction == null) {
        break missingId;
      }

      // Both include slots receive the nested bindings, not the raw Views from the lookups, and
      // the ConstraintLayout cast runs only after every check has passed.
      return new FragmentOsInfoBinding((ConstraintLayout) rootView, gBarcodeTitle,
          gInventoryNumber, gLoad, gRfidText, gSerialNumber, glEnd, glStart, binding_inclDemo,
          ivLoadBg, sflLoad, binding_toolbar, tvBarcode, tvInventoryNumber, tvRfid, tvRfidTitle,
          tvSerialNumber, tvTitleBarcode, tvTitleInventoryNumber, tvTitleOs, tvTitleSerialNumber,
          vBarcodeAction, vInventoryNumberAction, vLineMarking, vRfidAction, vSerialNumberAction);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName yields a
    // name such as package:id/tvRfid.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, for example Missing required view with
    // ID: package:id/glStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
