/*
 * Binds the fragment_filter layout. inflate builds the tree, bind finds each required child by id
 * in declaration order, and the private constructor stores the results in final fields. An
 * instance exists only if all eight children were found and the root is a ConstraintLayout, so
 * every public field is non-null. Otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tech.gardavex.erfid.nordic.R;

/**
 * Same pattern as the other binding: final fields set once, no setters, and getRoot returns the
 * stored root.
 */
public final class FragmentFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Looked up first, so a layout without it reports fabAdd even if other views are missing too.
     */
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ImageView ivCloseImg;
    /**
     * Only the reference is stored; no adapter or layout manager is set here, so the caller has to
     * supply both before the list shows items.
     */
    @NonNull
    public final RecyclerView rvLocation;
    @NonNull
    public final SwitchCompat swLocation;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vClose;
    @NonNull
    public final View vDisable;

    /**
     * Private so that only bind creates instances. tvLocation and tvTitle share a type, as do
     * vClose and vDisable, so swapping either pair would compile but store the wrong view.
     */
    private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton fabAdd, @NonNull ImageView ivCloseImg,
            @NonNull RecyclerView rvLocation, @NonNull SwitchCompat swLocation,
            @NonNull TextView tvLocation, @NonNull TextView tvTitle, @NonNull View vClose,
            @NonNull View vDisable) {
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.ivCloseImg = ivCloseImg;
        this.rvLocation = rvLocation;
        this.swLocation = swLocation;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
        this.vClose = vClose;
        this.vDisable = vDisable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same approach as the other binding: the parent shapes the layout params, and
        // attachToRoot false returns the layout's own top view, which bind requires.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id for the error below.
        int id;
        missingId: {
            // Example: a layout with fabAdd, ivCloseImg and rvLocation but no swLocation passes
            // three lookups, leaves id at R.id.swLocation, and breaks to the throw.
            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.ivCloseImg;
            ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseImg == null) {
                break missingId;
            }

            id = R.id.rvLocation;
            RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
            if (rvLocation == null) {
                break missingId;
            }

            id = R.id.swLocation;
            SwitchCompat swLocation = ViewBindings.findChildViewById(rootView, id);
            if (swLocation == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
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

            id = R.id.vDisable;
            View vDisable = ViewBindings.findChildViewById(rootView, id);
            if (vDisable == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; it runs only
            // after all eight lookups succeeded.
            return new FragmentFilterBinding((ConstraintLayout) rootView, fabAdd, ivCloseImg,
                    rvLocation, swLocation, tvLocation, tvTitle, vClose, vDisable);
        }
        // Resolves the failing id to its resource name for the message, for example one ending in
        // id/swLocation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
