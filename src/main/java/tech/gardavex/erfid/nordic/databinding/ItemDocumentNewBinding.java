/*
 * Turns the item_document_new layout into an object holding typed references to 25 child views
 * plus the root. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and hands them all to the private constructor. The root must be a
 * ConstraintLayout; getRoot returns it, and documentContainer exposes the same object. Lookups
 * stop at the first missing id and throw a NullPointerException naming it, so an instance exists
 * only when every listed view was found.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemDocumentNewBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; documentContainer refers to this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier bTop;

    /**
     * Found by id below the root, so it is a different object from rootView and documentContainer
     * even though all three are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Bound from the id cv_root rather than an id spelled like this field, so the lookup in bind
     * is tied to that resource name.
     */
    @NonNull
    public final CardView cvRoot;

    /**
     * Not looked up: bind assigns the cast root here, so this is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout documentContainer;

    /**
     * The five Group fields hold ConstraintLayout helper views; bind finds them like ordinary
     * children, and a missing one fails binding just as a missing text view would.
     */
    @NonNull
    public final Group gCheck;

    @NonNull
    public final Group gClose;

    @NonNull
    public final Group gDocClose;

    @NonNull
    public final Group gSearch;

    @NonNull
    public final Group gSelection;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSelection;

    /**
     * tvDate, tvDateClose and tvDocNumber are typed as AppCompatTextView. The views under those
     * ids must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDateClose;

    @NonNull
    public final TextView tvDocClose;

    @NonNull
    public final AppCompatTextView tvDocNumber;

    @NonNull
    public final TextView tvPurpose;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View vBottomContainer;

    @NonNull
    public final View vCheck;

    @NonNull
    public final View vClose;

    @NonNull
    public final View vDocClose;

    @NonNull
    public final View vSearch;

    @NonNull
    public final View vSelection;

    @NonNull
    public final View vTopContainer;

    private ItemDocumentNewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bTop,
            @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvRoot,
            @NonNull ConstraintLayout documentContainer, @NonNull Group gCheck, @NonNull Group gClose,
            @NonNull Group gDocClose, @NonNull Group gSearch, @NonNull Group gSelection, @NonNull ImageView ivCheck,
            @NonNull ImageView ivClose, @NonNull ImageView ivSearch, @NonNull ImageView ivSelection,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateClose, @NonNull TextView tvDocClose,
            @NonNull AppCompatTextView tvDocNumber, @NonNull TextView tvPurpose, @NonNull TextView tvType,
            @NonNull View vBottomContainer, @NonNull View vCheck, @NonNull View vClose, @NonNull View vDocClose,
            @NonNull View vSearch, @NonNull View vSelection, @NonNull View vTopContainer) {
        this.rootView = rootView;
        this.bTop = bTop;
        this.constraintLayout = constraintLayout;
        this.cvRoot = cvRoot;
        this.documentContainer = documentContainer;
        this.gCheck = gCheck;
        this.gClose = gClose;
        this.gDocClose = gDocClose;
        this.gSearch = gSearch;
        this.gSelection = gSelection;
        this.ivCheck = ivCheck;
        this.ivClose = ivClose;
        this.ivSearch = ivSearch;
        this.ivSelection = ivSelection;
        this.tvDate = tvDate;
        this.tvDateClose = tvDateClose;
        this.tvDocClose = tvDocClose;
        this.tvDocNumber = tvDocNumber;
        this.tvPurpose = tvPurpose;
        this.tvType = tvType;
        this.vBottomContainer = vBottomContainer;
        this.vCheck = vCheck;
        this.vClose = vClose;
        this.vDocClose = vDocClose;
        this.vSearch = vSearch;
        this.vSelection = vSelection;
        this.vTopContainer = vTopContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDocumentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params cannot be resolved against a
        // parent, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDocumentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only lets it build matching layout params. The
        // addView below does the attaching and throws NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.item_document_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child is missing, the exception is thrown while
        // the new view may already be inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemDocumentNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as one exit for all failures. Each failed lookup breaks out with
        // id still holding the id just tried, and only a complete pass reaches the return.
        missingId: {
            id = R.id.bTop;
            Barrier bTop = ViewBindings.findChildViewById(rootView, id);
            if (bTop == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cv_root;
            CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
            if (cvRoot == null) {
                break missingId;
            }

            // The root cast comes after the first three lookups. A root of the wrong type
            // therefore shows up as ClassCastException only when bTop, constraintLayout and
            // cv_root were all found; otherwise the missing-view error is reported first.
            ConstraintLayout documentContainer = (ConstraintLayout) rootView;

            id = R.id.gCheck;
            Group gCheck = ViewBindings.findChildViewById(rootView, id);
            if (gCheck == null) {
                break missingId;
            }

            id = R.id.gClose;
            Group gClose = ViewBindings.findChildViewById(rootView, id);
            if (gClose == null) {
                break missingId;
            }

            id = R.id.gDocClose;
            Group gDocClose = ViewBindings.findChildViewById(rootView, id);
            if (gDocClose == null) {
                break missingId;
            }

            id = R.id.gSearch;
            Group gSearch = ViewBindings.findChildViewById(rootView, id);
            if (gSearch == null) {
                break missingId;
            }

            id = R.id.gSelection;
            Group gSelection = ViewBindings.findChildViewById(rootView, id);
            if (gSelection == null) {
                break missingId;
            }

            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDateClose;
            AppCompatTextView tvDateClose = ViewBindings.findChildViewById(rootView, id);
            if (tvDateClose == null) {
                break missingId;
            }

            id = R.id.tvDocClose;
            TextView tvDocClose = ViewBindings.findChildViewById(rootView, id);
            if (tvDocClose == null) {
                break missingId;
            }

            id = R.id.tvDocNumber;
            AppCompatTextView tvDocNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDocNumber == null) {
                break missingId;
            }

            id = R.id.tvPurpose;
            TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPurpose == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.vBottomContainer;
            View vBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (vBottomContainer == null) {
                break missingId;
            }

            id = R.id.vCheck;
            View vCheck = ViewBindings.findChildViewById(rootView, id);
            if (vCheck == null) {
                break missingId;
            }

            id = R.id.vClose;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.vDocClose;
            View vDocClose = ViewBindings.findChildViewById(rootView, id);
            if (vDocClose == null) {
                break missingId;
            }

            id = R.id.vSearch;
            View vSearch = ViewBindings.findChildViewById(rootView, id);
            if (vSearch == null) {
                break missingId;
            }

            id = R.id.vSelection;
            View vSelection = ViewBindings.findChildViewById(rootView, id);
            if (vSelection == null) {
                break missingId;
            }

            id = R.id.vTopContainer;
            View vTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (vTopContainer == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several parameters
            // share a type, so swapping two of them still compiles but binds the wrong views.
            return new ItemDocumentNewBinding((ConstraintLayout) rootView, bTop, constraintLayout, cvRoot,
                    documentContainer, gCheck, gClose, gDocClose, gSearch, gSelection, ivCheck, ivClose, ivSearch,
                    ivSelection, tvDate, tvDateClose, tvDocClose, tvDocNumber, tvPurpose, tvType, vBottomContainer,
                    vCheck, vClose, vDocClose, vSearch, vSelection, vTopContainer);
        }
        // getResourceName gives the package:type/entry form. For example, when every view before
        // tvType is present but tvType is not, the message ends in :id/tvType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
