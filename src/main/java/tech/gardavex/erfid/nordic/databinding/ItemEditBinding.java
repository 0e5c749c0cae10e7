/*
 * Binds the item_edit layout, whose root is a CardView, to typed fields. inflate builds the view
 * tree and forwards its root to bind. bind finds 18 children by id, in the order the fields are
 * declared, before calling the private constructor. editContainer and the value from getRoot are
 * both that root card. If a child is absent, bind stops there and throws a NullPointerException
 * carrying its resource name. A root of another class throws ClassCastException instead, but only
 * once bBottom has been found.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class ItemEditBinding implements ViewBinding {
    /**
     * The card passed to bind; editContainer points at this same object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Barrier bBottom;

    /**
     * Assigned from the root cast, not from a lookup, so anything done to it also affects what
     * getRoot returns.
     */
    @NonNull
    public final CardView editContainer;

    /**
     * gClear, gDelete and gOpenEdit are ConstraintLayout Group helpers, looked up like any other
     * child, so each must exist under the root.
     */
    @NonNull
    public final Group gClear;

    @NonNull
    public final Group gDelete;

    @NonNull
    public final Group gOpenEdit;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivOpenEdit;

    /**
     * Typed as the Material ShapeableImageView, so the view under the sivStatus id must be that
     * class or a subclass, or bind throws ClassCastException on assignment.
     */
    @NonNull
    public final ShapeableImageView sivStatus;

    @NonNull
    public final TextView tvEditFact;

    @NonNull
    public final TextView tvEditName;

    @NonNull
    public final TextView tvEditNumber;

    @NonNull
    public final TextView tvEditPlan;

    @NonNull
    public final TextView tvFact;

    @NonNull
    public final TextView tvPlan;

    /**
     * vBgrd, vClear, vDelete and vOpenEdit are plain View references, so bind accepts any view
     * class under their ids.
     */
    @NonNull
    public final View vBgrd;

    @NonNull
    public final View vClear;

    @NonNull
    public final View vDelete;

    @NonNull
    public final View vOpenEdit;

    /**
     * Only bind reaches this constructor, and only after all 18 lookups succeeded, so no field is
     * ever null.
     */
    private ItemEditBinding(@NonNull CardView rootView, @NonNull Barrier bBottom, @NonNull CardView editContainer,
            @NonNull Group gClear, @NonNull Group gDelete, @NonNull Group gOpenEdit, @NonNull ImageView ivClear,
            @NonNull ImageView ivDelete, @NonNull ImageView ivOpenEdit, @NonNull ShapeableImageView sivStatus,
            @NonNull TextView tvEditFact, @NonNull TextView tvEditName, @NonNull TextView tvEditNumber,
            @NonNull TextView tvEditPlan, @NonNull TextView tvFact, @NonNull TextView tvPlan, @NonNull View vBgrd,
            @NonNull View vClear, @NonNull View vDelete, @NonNull View vOpenEdit) {
        this.rootView = rootView;
        this.bBottom = bBottom;
        this.editContainer = editContainer;
        this.gClear = gClear;
        this.gDelete = gDelete;
        this.gOpenEdit = gOpenEdit;
        this.ivClear = ivClear;
        this.ivDelete = ivDelete;
        this.ivOpenEdit = ivOpenEdit;
        this.sivStatus = sivStatus;
        this.tvEditFact = tvEditFact;
        this.tvEditName = tvEditName;
        this.tvEditNumber = tvEditNumber;
        this.tvEditPlan = tvEditPlan;
        this.tvFact = tvFact;
        this.tvPlan = tvPlan;
        this.vBgrd = vBgrd;
        this.vClear = vClear;
        this.vDelete = vDelete;
        this.vOpenEdit = vOpenEdit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-based layout params for the root and no attaching; the result
        // must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the attaching is done by the addView below. That call needs
        // a non-null parent whenever attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.item_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so the returned object's
        // getRoot is the view just inflated.
        return bind(root);
    }

    @NonNull
    public static ItemEditBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes id before searching, so a break leaves id set to the id that was not
        // found; only a full pass returns normally.
        missingId: {
            id = R.id.bBottom;
            Barrier bBottom = ViewBindings.findChildViewById(rootView, id);
            if (bBottom == null) {
                break missingId;
            }

            // This cast comes after the bBottom lookup. A non-CardView root with bBottom missing
            // reports the missing view, not ClassCastException.
            CardView editContainer = (CardView) rootView;

            id = R.id.gClear;
            Group gClear = ViewBindings.findChildViewById(rootView, id);
            if (gClear == null) {
                break missingId;
            }

            id = R.id.gDelete;
            Group gDelete = ViewBindings.findChildViewById(rootView, id);
            if (gDelete == null) {
                break missingId;
            }

            id = R.id.gOpenEdit;
            Group gOpenEdit = ViewBindings.findChildViewById(rootView, id);
            if (gOpenEdit == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivOpenEdit;
            ImageView ivOpenEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenEdit == null) {
                break missingId;
            }

            id = R.id.sivStatus;
            ShapeableImageView sivStatus = ViewBindings.findChildViewById(rootView, id);
            if (sivStatus == null) {
                break missingId;
            }

            id = R.id.tvEditFact;
            TextView tvEditFact = ViewBindings.findChildViewById(rootView, id);
            if (tvEditFact == null) {
                break missingId;
            }

            id = R.id.tvEditName;
            TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
            if (tvEditName == null) {
                break missingId;
            }

            id = R.id.tvEditNumber;
            TextView tvEditNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvEditNumber == null) {
                break missingId;
            }

            id = R.id.tvEditPlan;
            TextView tvEditPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvEditPlan == null) {
                break missingId;
            }

            id = R.id.tvFact;
            TextView tvFact = ViewBindings.findChildViewById(rootView, id);
            if (tvFact == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.vBgrd;
            View vBgrd = ViewBindings.findChildViewById(rootView, id);
            if (vBgrd == null) {
                break missingId;
            }

            id = R.id.vClear;
            View vClear = ViewBindings.findChildViewById(rootView, id);
            if (vClear == null) {
                break missingId;
            }

            id = R.id.vDelete;
            View vDelete = ViewBindings.findChildViewById(rootView, id);
            if (vDelete == null) {
                break missingId;
            }

            id = R.id.vOpenEdit;
            View vOpenEdit = ViewBindings.findChildViewById(rootView, id);
            if (vOpenEdit == null) {
                break missingId;
            }

            return new ItemEditBinding((CardView) rootView, bBottom, editContainer, gClear, gDelete, gOpenEdit, ivClear,
                    ivDelete, ivOpenEdit, sivStatus, tvEditFact, tvEditName, tvEditNumber, tvEditPlan, tvFact, tvPlan,
                    vBgrd, vClear, vDelete, vOpenEdit);
        }
        // For example, if every view but vOpenEdit is present, all earlier lookups pass and the
        // message ends in :id/vOpenEdit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
