/*
 * Wraps an inflated fragment_common view tree, whose root is a NestedScrollView, in an object with
 * one typed field per required child. inflate inflates the layout and passes its root to bind.
 * bind casts the root, then looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Besides ordinary views, the fields
 * include ConstraintLayout Group and Guideline helpers, which are found by ID like any other
 * child. The root is held twice: the private rootScroll and the public bnsvContainerCommon both
 * refer to the same scroll view.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class FragmentCommonBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootScroll;

@NonNull
public final NestedScrollView bnsvContainerCommon;

/**
 * Typed as EditText, so callers can read and edit the comment text directly.
 */
@NonNull
public final EditText etComment;

/**
 * Each Group field refers to a ConstraintLayout Group, which applies its visibility and elevation
 * to all the views it references. Hiding one of these groups hides its whole row without touching
 * each child view.
 */
@NonNull
public final Group gInventoryNumber;

@NonNull
public final Group gLocation;

@NonNull
public final Group gMol;

@NonNull
public final Group gOwner;

@NonNull
public final Group gSerialNumber;

@NonNull
public final Group gStatus;

/**
 * Guideline fields are invisible layout anchors. Changing their position at runtime moves every
 * view constrained to them.
 */
@NonNull
public final Guideline glEnd;

@NonNull
public final Guideline glStart;

/**
 * A ConstraintLayout found by the ID rootView inside the scroll view. It is a child of the root,
 * not the root that getRoot returns.
 */
@NonNull
public final ConstraintLayout rootView;

/**
 * Typed as ShapeableImageView, so its Material shape appearance can be changed without a cast.
 */
@NonNull
public final ShapeableImageView sivStatus;

/**
 * The text fields come in pairs for most rows, a title TextView and a value TextView, each under
 * its own ID; bind requires every one of them.
 */
@NonNull
public final TextView tvCommentTitle;

@NonNull
public final TextView tvInventoryNumber;

@NonNull
public final TextView tvLocation;

@NonNull
public final TextView tvLocationTitle;

@NonNull
public final TextView tvMol;

@NonNull
public final TextView tvMolTitle;

@NonNull
public final TextView tvOwner;

@NonNull
public final TextView tvOwnerTitle;

@NonNull
public final TextView tvSerialNumber;

@NonNull
public final TextView tvStatus;

@NonNull
public final TextView tvTitleInventoryNumber;

@NonNull
public final TextView tvTitleSerialNumber;

@NonNull
public final TextView tvTitleStatus;

/**
 * Each of the fields ending in Action is held only as a plain View. Callers get the base View API,
 * such as click listeners and visibility, and must cast if they need a more specific widget.
 */
@NonNull
public final View vCommentAction;

@NonNull
public final View vInventoryNumberAction;

@NonNull
public final View vLocationAction;

@NonNull
public final View vMolAction;

@NonNull
public final View vOwnerAction;

@NonNull
public final View vSerialNumberAction;

@NonNull
public final View vStatusAction;

/**
 * Private, so instances exist only through bind, which calls this constructor only after every
 * lookup has returned a non-null view.
 */
private FragmentCommonBinding(
    @NonNull final NestedScrollView rootScroll,
    @NonNull final NestedScrollView bnsvContainerCommon,
    @NonNull final EditText etComment,
    @NonNull final Group gInventoryNumber,
    @NonNull final Group gLocation,
    @NonNull final Group gMol,
    @NonNull final Group gOwner,
    @NonNull final Group gSerialNumber,
    @NonNull final Group gStatus,
    @NonNull final Guideline glEnd,
    @NonNull final Guideline glStart,
    @NonNull final ConstraintLayout rootView,
    @NonNull final ShapeableImageView sivStatus,
    @NonNull final TextView tvCommentTitle,
    @NonNull final TextView tvInventoryNumber,
    @NonNull final TextView tvLocation,
    @NonNull final TextView tvLocationTitle,
    @NonNull final TextView tvMol,
    @NonNull final TextView tvMolTitle,
    @NonNull final TextView tvOwner,
    @NonNull final TextView tvOwnerTitle,
    @NonNull final TextView tvSerialNumber,
    @NonNull final TextView tvStatus,
    @NonNull final TextView tvTitleInventoryNumber,
    @NonNull final TextView tvTitleSerialNumber,
    @NonNull final TextView tvTitleStatus,
    @NonNull final View vCommentAction,
    @NonNull final View vInventoryNumberAction,
    @NonNull final View vLocationAction,
    @NonNull final View vMolAction,
    @NonNull final View vOwnerAction,
    @NonNull final View vSerialNumberAction,
    @NonNull final View vStatusAction
) {
    this.rootScroll = rootScroll;
    // Takes the same reference as rootScroll; the two fields are never different objects.
    this.bnsvContainerCommon = bnsvContainerCommon;
    this.etComment = etComment;
    this.gInventoryNumber = gInventoryNumber;
    this.gLocation = gLocation;
    this.gMol = gMol;
    this.gOwner = gOwner;
    this.gSerialNumber = gSerialNumber;
    this.gStatus = gStatus;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rootView = rootView;
    this.sivStatus = sivStatus;
    this.tvCommentTitle = tvCommentTitle;
    this.tvInventoryNumber = tvInventoryNumber;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMol = tvMol;
    this.tvMolTitle = tvMolTitle;
    this.tvOwner = tvOwner;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTitleInventoryNumber = tvTitleInventoryNumber;
    this.tvTitleSerialNumber = tvTitleSerialNumber;
    this.tvTitleStatus = tvTitleStatus;
    this.vCommentAction = vCommentAction;
    this.vInventoryNumberAction = vInventoryNumberAction;
    this.vLocationAction = vLocationAction;
    this.vMolAction = vMolAction;
    this.vOwnerAction = vOwnerAction;
    this.vSerialNumberAction = vSerialNumberAction;
    this.vStatusAction = vStatusAction;
}

@Override
@NonNull
public NestedScrollView getRoot() {
    // Returns the scroll view that bind received. The public rootView field is a child of this
    // view.
    return rootScroll;
}

@NonNull
public static FragmentCommonBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCommonBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params. The branch below adds the
    // view, and if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_common, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing ID throws while the view is already
    // in the parent.
    return bind(root);
}

@NonNull
public static FragmentCommonBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at the end. The variable id
    // is set before each lookup, so it always holds the ID that failed.
    missingId: {
        // The cast happens before any ID lookup, so a root that is not a NestedScrollView throws
        // ClassCastException before any missing-view check runs.
        final NestedScrollView bnsvContainerCommon = (NestedScrollView) rootView;

        id = R.id.etComment;
        final EditText etComment = ViewBindings.findChildViewById(rootView, id);
        if (etComment == null) {
            break missingId;
        }

        // Groups are found by ID like other views. A Group missing from the layout fails here even
        // though it draws nothing.
        id = R.id.gInventoryNumber;
        final Group gInventoryNumber = ViewBindings.findChildViewById(rootView, id);
        if (gInventoryNumber == null) {
            break missingId;
        }

        id = R.id.gLocation;
        final Group gLocation = ViewBindings.findChildViewById(rootView, id);
        if (gLocation == null) {
            break missingId;
        }

        id = R.id.gMol;
        final Group gMol = ViewBindings.findChildViewById(rootView, id);
        if (gMol == null) {
            break missingId;
        }

        id = R.id.gOwner;
        final Group gOwner = ViewBindings.findChildViewById(rootView, id);
        if (gOwner == null) {
            break missingId;
        }

        id = R.id.gSerialNumber;
        final Group gSerialNumber = ViewBindings.findChildViewById(rootView, id);
        if (gSerialNumber == null) {
            break missingId;
        }

        id = R.id.gStatus;
        final Group gStatus = ViewBindings.findChildViewById(rootView, id);
        if (gStatus == null) {
            break missingId;
        }

        id = R.id.glEnd;
        final Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
        if (glEnd == null) {
            break missingId;
        }

        id = R.id.glStart;
        final Guideline glStart = ViewBindings.findChildViewById(rootView, id);
        if (glStart == null) {
            break missingId;
        }

        id = R.id.rootView;
        // Named rootView2 to avoid clashing with the parameter rootView; this is the
        // ConstraintLayout child, not the scroll view root.
        final ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
        if (rootView2 == null) {
            break missingId;
        }

        id = R.id.sivStatus;
        final ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
        if (sivStatus == null) {
            break missingId;
        }

        id = R.id.tvCommentTitle;
        final TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentTitle == null) {
            break missingId;
        }

        id = R.id.tvInventoryNumber;
        final TextView tvInventoryNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvInventoryNumber == null) {
            break missingId;
        }

        id = R.id.tvLocation;
        final TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvLocation == null) {
            break missingId;
        }

        id = R.id.tvLocationTitle;
        final TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationTitle == null) {
            break missingId;
        }

        id = R.id.tvMol;
        final TextView tvMol = ViewBindings.findChildViewById(rootView, id);
        if (tvMol == null) {
            break missingId;
        }

        id = R.id.tvMolTitle;
        final TextView tvMolTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvMolTitle == null) {
            break missingId;
        }

        id = R.id.tvOwner;
        final TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
        if (tvOwner == null) {
            break missingId;
        }

        id = R.id.tvOwnerTitle;
        final TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvOwnerTitle == null) {
            break missingId;
        }

        id = R.id.tvSerialNumber;
        final TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvSerialNumber == null) {
            break missingId;
        }

        id = R.id.tvStatus;
        final TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            break missingId;
        }

        id = R.id.tvTitleInventoryNumber;
        final TextView tvTitleInventoryNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleInventoryNumber == null) {
            break missingId;
        }

        id = R.id.tvTitleSerialNumber;
        final TextView tvTitleSerialNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleSerialNumber == null) {
            break missingId;
        }

        id = R.id.tvTitleStatus;
        final TextView tvTitleStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleStatus == null) {
            break missingId;
        }

        // From here the lookups cover the Action views. A layout that drops one of them fails with
        // its name in the message, even if every earlier view is present.
        id = R.id.vCommentAction;
        final View vCommentAction = ViewBindings.findChildViewById(rootView, id);
        if (vCommentAction == null) {
            break missingId;
        }

        id = R.id.vInventoryNumberAction;
        final View vInventoryNumberAction = ViewBindings.findChildViewById(rootView, id);
        if (vInventoryNumberAction == null) {
            break missingId;
        }

        id = R.id.vLocationAction;
        final View vLocationAction = ViewBindings.findChildViewById(rootView, id);
        if (vLocationAction == null) {
            break missingId;
        }

        id = R.id.vMolAction;
        final View vMolAction = ViewBindings.findChildViewById(rootView, id);
        if (vMolAction == null) {
            break missingId;
        }

        id = R.id.vOwnerAction;
        final View vOwnerAction = ViewBindings.findChildViewById(rootView, id);
        if (vOwnerAction == null) {
            break missingId;
        }

        id = R.id.vSerialNumberAction;
        final View vSerialNumberAction = ViewBindings.findChildViewById(rootView, id);
        if (vSerialNumberAction == null) {
            break missingId;
        }

        id = R.id.vStatusAction;
        final View vStatusAction = ViewBindings.findChildViewById(rootView, id);
        if (vStatusAction == null) {
            break missingId;
        }

        // rootView is cast again for the rootScroll argument, and bnsvContainerCommon is passed as
        // the same object. By this point the earlier cast has already confirmed the type.
        return new FragmentCommonBinding((NestedScrollView) rootView, bnsvContainerCommon,
                etComment, gInventoryNumber, gLocation, gMol, gOwner, gSerialNumber, gStatus, glEnd,
                glStart, rootView2, sivStatus, tvCommentTitle, tvInventoryNumber, tvLocation,
                tvLocationTitle, tvMol, tvMolTitle, tvOwner, tvOwnerTitle, tvSerialNumber,
                tvStatus, tvTitleInventoryNumber, tvTitleSerialNumber, tvTitleStatus, vCommentAction,
                vInventoryNumberAction, vLocationAction, vMolAction, vOwnerAction,
                vSerialNumberAction, vStatusAction);
    }
    // getResourceName converts the integer in id into the readable resource name used in the
    // message. It relies on id still holding the ID from the last failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
