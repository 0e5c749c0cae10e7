/*
 * Wraps an inflated fragment_antenna view tree in an object with a typed field for each required
 * child, so callers need no findViewById calls. The one-argument inflate delegates to the
 * three-argument inflate, which inflates the layout and passes its root to bind; bind can also be
 * called directly on a tree that is already inflated. bind looks up the children in a fixed order
 * and stops at the first ID it cannot find. In that case it throws a NullPointerException that
 * names that ID, so an instance exists only when every field has been found. The iRead and iWrite
 * children are wrapped in their own binding types, built from the view found under each ID.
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

import tech.gardavex.erfid.nordic.R;

public final class FragmentAntennaBinding implements ViewBinding {
/**
 * Kept private and exposed only through getRoot; this is the ConstraintLayout that bind received,
 * cast to that type.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Built by LayoutReadScaleBinding.bind over the child with ID iRead, so the views inside that
 * section are reached through this nested binding, not through fields of this class.
 */
@NonNull
public final LayoutReadScaleBinding iRead;

/**
 * Built by LayoutWriteScaleBinding.bind over the child with ID iWrite, in the same way as iRead.
 */
@NonNull
public final LayoutWriteScaleBinding iWrite;

@NonNull
public final ImageView ivCloseImg;

/**
 * The minus and plus controls for read and write each have an ImageView field here and a
 * separately found plain View field below; each of these fields matches its own layout ID.
 */
@NonNull
public final ImageView ivMinusRead;

@NonNull
public final ImageView ivMinusWrite;

@NonNull
public final ImageView ivPlusRead;

@NonNull
public final ImageView ivPlusWrite;

@NonNull
public final TextView tvReadTitle;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvWriteTitle;

/**
 * Typed only as View, so callers get the base View API and must cast if the layout puts a more
 * specific widget under this ID.
 */
@NonNull
public final View vClose;

@NonNull
public final View vMinusRead;

@NonNull
public final View vMinusWrite;

@NonNull
public final View vPlusRead;

@NonNull
public final View vPlusWrite;

@NonNull
public final View vReadTitleDivider;

@NonNull
public final View vWriteTitleDivider;

/**
 * Private, so bind is the only way to get an instance; it is called only after every lookup has
 * returned a non-null view.
 */
private FragmentAntennaBinding(
    @NonNull final ConstraintLayout rootView,
    @NonNull final LayoutReadScaleBinding iRead,
    @NonNull final LayoutWriteScaleBinding iWrite,
    @NonNull final ImageView ivCloseImg,
    @NonNull final ImageView ivMinusRead,
    @NonNull final ImageView ivMinusWrite,
    @NonNull final ImageView ivPlusRead,
    @NonNull final ImageView ivPlusWrite,
    @NonNull final TextView tvReadTitle,
    @NonNull final TextView tvTitle,
    @NonNull final TextView tvWriteTitle,
    @NonNull final View vClose,
    @NonNull final View vMinusRead,
    @NonNull final View vMinusWrite,
    @NonNull final View vPlusRead,
    @NonNull final View vPlusWrite,
    @NonNull final View vReadTitleDivider,
    @NonNull final View vWriteTitleDivider
) {
    this.rootView = rootView;
    this.iRead = iRead;
    this.iWrite = iWrite;
    this.ivCloseImg = ivCloseImg;
    this.ivMinusRead = ivMinusRead;
    this.ivMinusWrite = ivMinusWrite;
    this.ivPlusRead = ivPlusRead;
    this.ivPlusWrite = ivPlusWrite;
    this.tvReadTitle = tvReadTitle;
    this.tvTitle = tvTitle;
    this.tvWriteTitle = tvWriteTitle;
    this.vClose = vClose;
    this.vMinusRead = vMinusRead;
    this.vMinusWrite = vMinusWrite;
    this.vPlusRead = vPlusRead;
    this.vPlusWrite = vPlusWrite;
    this.vReadTitleDivider = vReadTitleDivider;
    this.vWriteTitleDivider = vWriteTitleDivider;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    // Returns the same object that bind received, which is the top of the inflated tree.
    return rootView;
}

@NonNull
public static FragmentAntennaBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater ignores the layout_ attributes on the root element,
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentAntennaBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the adding to the branch below. If attachToParent is true, parent must not be
    // null, otherwise parent.addView throws a NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_antenna, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    // The root is bound only after it has been attached, so a missing ID fails after the view is
    // already in parent.
    return bind(root);
}

@NonNull
public static FragmentAntennaBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. The variable id holds
    // the last ID tried, so the error names the first missing view in this lookup order.
    missingId: {
        id = R.id.iRead;
        final View iRead = ViewBindings.findChildViewById(rootView, id);
        if (iRead == null) {
            break missingId;
        }
        // The nested bind runs its own lookups on the included layout and can throw for a missing
        // ID there, before the later IDs in this method are checked.
        final LayoutReadScaleBinding iReadBinding = LayoutReadScaleBinding.bind(iRead);

        id = R.id.iWrite;
        final View iWrite = ViewBindings.findChildViewById(rootView, id);
        if (iWrite == null) {
            break missingId;
        }
        final LayoutWriteScaleBinding iWriteBinding = LayoutWriteScaleBinding.bind(iWrite);

        id = R.id.ivCloseImg;
        final ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseImg == null) {
            break missingId;
        }

        id = R.id.ivMinusRead;
        final ImageView ivMinusRead = ViewBindings.findChildViewById(rootView, id);
        if (ivMinusRead == null) {
            break missingId;
        }

        id = R.id.ivMinusWrite;
        final ImageView ivMinusWrite = ViewBindings.findChildViewById(rootView, id);
        if (ivMinusWrite == null) {
            break missingId;
        }

        id = R.id.ivPlusRead;
        final ImageView ivPlusRead = ViewBindings.findChildViewById(rootView, id);
        if (ivPlusRead == null) {
            break missingId;
        }

        id = R.id.ivPlusWrite;
        final ImageView ivPlusWrite = ViewBindings.findChildViewById(rootView, id);
        if (ivPlusWrite == null) {
            break missingId;
        }

        id = R.id.tvReadTitle;
        final TextView tvReadTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvReadTitle == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.tvWriteTitle;
        final TextView tvWriteTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvWriteTitle == null) {
            break missingId;
        }

        id = R.id.vClose;
        final View vClose = ViewBindings.findChildViewById(rootView, id);
        if (vClose == null) {
            break missingId;
        }

        id = R.id.vMinusRead;
        final View vMinusRead = ViewBindings.findChildViewById(rootView, id);
        if (vMinusRead == null) {
            break missingId;
        }

        id = R.id.vMinusWrite;
        final View vMinusWrite = ViewBindings.findChildViewById(rootView, id);
        if (vMinusWrite == null) {
            break missingId;
        }

        id = R.id.vPlusRead;
        final View vPlusRead = ViewBindings.findChildViewById(rootView, id);
        if (vPlusRead == null) {
            break missingId;
        }

        id = R.id.vPlusWrite;
        final View vPlusWrite = ViewBindings.findChildViewById(rootView, id);
        if (vPlusWrite == null) {
            break missingId;
        }

        id = R.id.vReadTitleDivider;
        final View vReadTitleDivider = ViewBindings.findChildViewById(rootView, id);
        if (vReadTitleDivider == null) {
            break missingId;
        }

        id = R.id.vWriteTitleDivider;
        final View vWriteTitleDivider = ViewBindings.findChildViewById(rootView, id);
        if (vWriteTitleDivider == null) {
            break missingId;
        }

        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException, and only after all lookups have succeeded.
        return new FragmentAntennaBinding((ConstraintLayout) rootView, iReadBinding,
                iWriteBinding, ivCloseImg, ivMinusRead, ivMinusWrite, ivPlusRead, ivPlusWrite,
                tvReadTitle, tvTitle, tvWriteTitle, vClose, vMinusRead, vMinusWrite, vPlusRead,
                vPlusWrite, vReadTitleDivider, vWriteTitleDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable instead of a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
