/*
 * Binds the fragment_admin layout, which holds twenty-five required children: one ImageView, five
 * SwitchCompat toggles, fifteen TextViews and four plain Views, under a ConstraintLayout root.
 * Either inflate overload builds the view tree and passes it to bind. bind finds every child by id
 * in a fixed order and only then calls the private constructor, so all fields on a returned
 * instance are non-null. The first child that cannot be found stops the process with a
 * NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentAdminBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. bind casts the incoming view to
     * ConstraintLayout, so the layout's outermost element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseImg;

    /**
     * The five SwitchCompat fields are the only toggles in this binding. Each is found by its own
     * id, so a layout that changes one to another widget type would no longer match the declared
     * type.
     */
    @NonNull
    public final SwitchCompat swEnableChangeLocation;

    @NonNull
    public final SwitchCompat swEnableHelpTooltips;

    @NonNull
    public final SwitchCompat swEnableMarking;

    @NonNull
    public final SwitchCompat swHideFilter;

    @NonNull
    public final SwitchCompat swHideSyncTags;

    @NonNull
    public final TextView tvEmulator;

    @NonNull
    public final TextView tvEmulatorStatus;

    @NonNull
    public final TextView tvEnableChangeLocation;

    @NonNull
    public final TextView tvEnableHelpTooltips;

    @NonNull
    public final TextView tvEnableMarking;

    @NonNull
    public final TextView tvHideFilter;

    @NonNull
    public final TextView tvHideSyncTags;

    @NonNull
    public final TextView tvLogs;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvRoot;

    @NonNull
    public final TextView tvRootStatus;

    @NonNull
    public final TextView tvSyncLogs;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTwo;

    /**
     * Declared as plain View, so bind accepts any widget type under this id. The same holds for
     * vOne, vTwo and vThree.
     */
    @NonNull
    public final View vClose;

    @NonNull
    public final View vOne;

    @NonNull
    public final View vThree;

    @NonNull
    public final View vTwo;

    /**
     * Private and called only from bind, after all twenty-five lookups have succeeded. Parameters
     * are positional, and fifteen of them are TextViews and four are Views. Reordering one here
     * without matching bind's call still compiles but binds fields to the wrong views, for example
     * tvOne holding the view found under R.id.tvTwo.
     */
    private FragmentAdminBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseImg,
            @NonNull SwitchCompat swEnableChangeLocation,
            @NonNull SwitchCompat swEnableHelpTooltips, @NonNull SwitchCompat swEnableMarking,
            @NonNull SwitchCompat swHideFilter, @NonNull SwitchCompat swHideSyncTags,
            @NonNull TextView tvEmulator, @NonNull TextView tvEmulatorStatus,
            @NonNull TextView tvEnableChangeLocation, @NonNull TextView tvEnableHelpTooltips,
            @NonNull TextView tvEnableMarking, @NonNull TextView tvHideFilter,
            @NonNull TextView tvHideSyncTags, @NonNull TextView tvLogs, @NonNull TextView tvOne,
            @NonNull TextView tvRoot, @NonNull TextView tvRootStatus,
            @NonNull TextView tvSyncLogs, @NonNull TextView tvThree, @NonNull TextView tvTitle,
            @NonNull TextView tvTwo, @NonNull View vClose, @NonNull View vOne,
            @NonNull View vThree, @NonNull View vTwo) {
        // Each field is final and assigned exactly once here, so a binding never changes which
        // views it refers to after construction.
        this.rootView = rootView;
        this.ivCloseImg = ivCloseImg;
        this.swEnableChangeLocation = swEnableChangeLocation;
        this.swEnableHelpTooltips = swEnableHelpTooltips;
        this.swEnableMarking = swEnableMarking;
        this.swHideFilter = swHideFilter;
        this.swHideSyncTags = swHideSyncTags;
        this.tvEmulator = tvEmulator;
        this.tvEmulatorStatus = tvEmulatorStatus;
        this.tvEnableChangeLocation = tvEnableChangeLocation;
        this.tvEnableHelpTooltips = tvEnableHelpTooltips;
        this.tvEnableMarking = tvEnableMarking;
        this.tvHideFilter = tvHideFilter;
        this.tvHideSyncTags = tvHideSyncTags;
        this.tvLogs = tvLogs;
        this.tvOne = tvOne;
        this.tvRoot = tvRoot;
        this.tvRootStatus = tvRootStatus;
        this.tvSyncLogs = tvSyncLogs;
        this.tvThree = tvThree;
        this.tvTitle = tvTitle;
        this.tvTwo = tvTwo;
        this.vClose = vClose;
        this.vOne = vOne;
        this.vThree = vThree;
        this.vTwo = vTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: null parent and no attachment, leaving the caller to place the
     * returned root, as a fragment's onCreateView might.
     */
    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater apply the parent's layout parameters
        // while deferring attachment to addView below. That step needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_admin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdminBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Each lookup overwrites id before searching, so a break carries out the id of the view
        // that failed. If ivCloseImg and every switch are found but tvEmulator is missing, id
        // equals R.id.tvEmulator at the throw.
        missingId: {
            id = R.id.ivCloseImg;
            ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseImg == null) {
                break missingId;
            }

            // Lookups follow the field declaration order, so when several views are absent the
            // message names the earliest in that order. If swHideFilter and vTwo are both missing,
            // only swHideFilter is reported.
            id = R.id.swEnableChangeLocation;
            SwitchCompat swEnableChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (swEnableChangeLocation == null) {
                break missingId;
            }

            id = R.id.swEnableHelpTooltips;
            SwitchCompat swEnableHelpTooltips = ViewBindings.findChildViewById(rootView, id);
            if (swEnableHelpTooltips == null) {
                break missingId;
            }

            id = R.id.swEnableMarking;
            SwitchCompat swEnableMarking = ViewBindings.findChildViewById(rootView, id);
            if (swEnableMarking == null) {
                break missingId;
            }

            id = R.id.swHideFilter;
            SwitchCompat swHideFilter = ViewBindings.findChildViewById(rootView, id);
            if (swHideFilter == null) {
                break missingId;
            }

            id = R.id.swHideSyncTags;
            SwitchCompat swHideSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (swHideSyncTags == null) {
                break missingId;
            }

            id = R.id.tvEmulator;
            TextView tvEmulator = ViewBindings.findChildViewById(rootView, id);
            if (tvEmulator == null) {
                break missingId;
            }

            id = R.id.tvEmulatorStatus;
            TextView tvEmulatorStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvEmulatorStatus == null) {
                break missingId;
            }

            id = R.id.tvEnableChangeLocation;
            TextView tvEnableChangeLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableChangeLocation == null) {
                break missingId;
            }

            id = R.id.tvEnableHelpTooltips;
            TextView tvEnableHelpTooltips = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableHelpTooltips == null) {
                break missingId;
            }

            id = R.id.tvEnableMarking;
            TextView tvEnableMarking = ViewBindings.findChildViewById(rootView, id);
            if (tvEnableMarking == null) {
                break missingId;
            }

            id = R.id.tvHideFilter;
            TextView tvHideFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvHideFilter == null) {
                break missingId;
            }

            id = R.id.tvHideSyncTags;
            TextView tvHideSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (tvHideSyncTags == null) {
                break missingId;
            }

            id = R.id.tvLogs;
            TextView tvLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvLogs == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tvRoot;
            TextView tvRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvRoot == null) {
                break missingId;
            }

            id = R.id.tvRootStatus;
            TextView tvRootStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvRootStatus == null) {
                break missingId;
            }

            id = R.id.tvSyncLogs;
            TextView tvSyncLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncLogs == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTwo;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            // A null check is still required here even though the type is plain View. The id must
            // exist somewhere below the root, whatever widget carries it.
            id = R.id.vClose;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.vOne;
            View vOne = ViewBindings.findChildViewById(rootView, id);
            if (vOne == null) {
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

            // All twenty-five locals are non-null at this point. The cast throws
            // ClassCastException for a root that is not a ConstraintLayout, which is separate from
            // the missing-view case.
            return new FragmentAdminBinding((ConstraintLayout) rootView, ivCloseImg,
                    swEnableChangeLocation, swEnableHelpTooltips, swEnableMarking, swHideFilter,
                    swHideSyncTags, tvEmulator, tvEmulatorStatus, tvEnableChangeLocation,
                    tvEnableHelpTooltips, tvEnableMarking, tvHideFilter, tvHideSyncTags, tvLogs,
                    tvOne, tvRoot, tvRootStatus, tvSyncLogs, tvThree, tvTitle, tvTwo, vClose, vOne,
                    vThree, vTwo);
        }
        // The lookup converts the failing integer id into its package:type/entry resource name so
        // the exception points at a layout id a maintainer can search for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
