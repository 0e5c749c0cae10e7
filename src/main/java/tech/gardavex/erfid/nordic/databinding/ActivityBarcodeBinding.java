/*
 * Holds typed references to the views of the barcode screen layout: a camera preview, a framing
 * view, a prompt text and an included toolbar that has its own binding. Both inflate overloads
 * build the view tree and hand it to bind, which looks up each child by ID and throws on the first
 * one absent. getRoot then returns the ConstraintLayout that callers use as the screen's content.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ActivityBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View box;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final LayoutToolbarBinding inclToolbar;

  @NonNull
  public final TextView scanQrText;

  private ActivityBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull View box,
      @NonNull PreviewView cameraPreview, @NonNull LayoutToolbarBinding inclToolbar,
      @NonNull TextView scanQrText) {
    this.rootView = rootView;
    this.box = box;
    this.cameraPreview = cameraPreview;
    this.inclToolbar = inclToolbar;
    this.scanQrText = scanQrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout without parent layout parameters, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it; attaching is done by
    // hand below, so a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID so it can be reported.
    int id;
    missingId: {
      id = R.id.box;
      View box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.inclToolbar;
      View inclToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inclToolbar == null) {
        break missingId;
      }
      // The included toolbar's root is bound by its own class only after the null check, so that
      // class is never handed a missing view.
      LayoutToolbarBinding binding_inclToolbar = LayoutToolbarBinding.bind(inclToolbar);

      id = R.id.scan_qr_text;
      TextView scanQrText = ViewBindings.findChildViewById(rootView, id);
      if (scanQrText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityBarcodeBinding((ConstraintLayout) rootView, box, cameraPreview,
          binding_inclToolbar, scanQrText);
    }
    // id still holds the last ID tried, so the message names the first missing view, for example
    // scan_qr_text when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
