/*
 * Holds typed references to the child views of the fragment_extra_button layout, so callers reach
 * its switches, labels, groups and plain views without repeated id lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the view tree from the layout
 * resource and can attach it to a parent. bind looks up each required child by id in a fixed
 * order, and the constructor stores the results in final fields. An instance exists only when
 * every lookup succeeded, so every public field is non-null for the life of the object; otherwise
 * bind throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

/**
 * All fields are final, assigned once in the constructor, and have no setters, so each reference
 * always points at the view found in the tree that bind was given. Implementing ViewBinding lets
 * generic code ask any binding for its root through getRoot.
 */
public final class FragmentExtraButtonBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one, and getRoot hands back this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The four Group fields are ConstraintLayout helpers: setting visibility on a Group applies it
     * to every view the Group references, so one call can show or hide several views together.
     */
    @NonNull
    public final Group gSearch;
    @NonNull
    public final Group gStorage;
    @NonNull
    public final Group gSyncTags;
    @NonNull
    public final Group gWrite;
    /**
     * Like every field here, it is found by an id spelled the same as the field, so removing that
     * id from the layout makes bind throw.
     */
    @NonNull
    public final ImageView ivCloseImg;
    /**
     * The SwitchCompat fields start here. The declaration order of all fields matches the lookup
     * order in bind, and that order decides which id is reported when several views are missing.
     */
    @NonNull
    public final SwitchCompat swAdminSettings;
    @NonNull
    public final SwitchCompat swAntennaSettings;
    @NonNull
    public final SwitchCompat swDatabaseSettings;
    @NonNull
    public final SwitchCompat swDocuments;
    @NonNull
    public final SwitchCompat swFilterSettings;
    @NonNull
    public final SwitchCompat swInventory;
    @NonNull
    public final SwitchCompat swInventorySettings;
    @NonNull
    public final SwitchCompat swLicenseSettings;
    @NonNull
    public final SwitchCompat swLogSettings;
    @NonNull
    public final SwitchCompat swOs;
    @NonNull
    public final SwitchCompat swReadWriteSettings;
    @NonNull
    public final SwitchCompat swSearch;
    @NonNull
    public final SwitchCompat swStorage;
    @NonNull
    public final SwitchCompat swSync;
    @NonNull
    public final SwitchCompat swSyncTags;
    @NonNull
    public final SwitchCompat swSyncTagsSettings;
    @NonNull
    public final SwitchCompat swWrite;
    /**
     * bind checks the TextView fields after all the switches, so a layout missing both a switch
     * and a label reports the switch.
     */
    @NonNull
    public final TextView tvAdminSettings;
    @NonNull
    public final TextView tvAntennaSettings;
    @NonNull
    public final TextView tvDatabaseSettings;
    @NonNull
    public final TextView tvDocuments;
    @NonNull
    public final TextView tvFilterSettings;
    @NonNull
    public final TextView tvInventory;
    @NonNull
    public final TextView tvInventorySettings;
    @NonNull
    public final TextView tvLicenseSettings;
    @NonNull
    public final TextView tvLogSettings;
    @NonNull
    public final TextView tvMainMenuTitle;
    @NonNull
    public final TextView tvOs;
    @NonNull
    public final TextView tvReadWriteSettings;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSettingsTitle;
    @NonNull
    public final TextView tvStorage;
    @NonNull
    public final TextView tvSync;
    @NonNull
    public final TextView tvSyncTags;
    @NonNull
    public final TextView tvSyncTagsSettings;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWrite;
    /**
     * These plain View fields are typed only as View, so callers get no widget-specific methods on
     * them; bind checks them last.
     */
    @NonNull
    public final View vClose;
    @NonNull
    public final View vMainMenuDivider;
    @NonNull
    public final View vSearch;
    @NonNull
    public final View vSettingsDivider;
    @NonNull
    public final View vStorage;
    @NonNull
    public final View vSyncTags;
    @NonNull
    public final View vWrite;

    /**
     * Private, so instances come only from bind, which ensures every argument is a view found
     * under rootView. Parameter order must match the argument list in bind's return exactly,
     * because many parameters share a type and a swap would still compile but store the wrong view
     * in a field.
     */
    private FragmentExtraButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Group gSearch,
            @NonNull Group gStorage, @NonNull Group gSyncTags, @NonNull Group gWrite,
            @NonNull ImageView ivCloseImg, @NonNull SwitchCompat swAdminSettings,
            @NonNull SwitchCompat swAntennaSettings, @NonNull SwitchCompat swDatabaseSettings,
            @NonNull SwitchCompat swDocuments, @NonNull SwitchCompat swFilterSettings,
            @NonNull SwitchCompat swInventory, @NonNull SwitchCompat swInventorySettings,
            @NonNull SwitchCompat swLicenseSettings, @NonNull SwitchCompat swLogSettings,
            @NonNull SwitchCompat swOs, @NonNull SwitchCompat swReadWriteSettings,
            @NonNull SwitchCompat swSearch, @NonNull SwitchCompat swStorage,
            @NonNull SwitchCompat swSync, @NonNull SwitchCompat swSyncTags,
            @NonNull SwitchCompat swSyncTagsSettings, @NonNull SwitchCompat swWrite,
            @NonNull TextView tvAdminSettings, @NonNull TextView tvAntennaSettings,
            @NonNull TextView tvDatabaseSettings, @NonNull TextView tvDocuments,
            @NonNull TextView tvFilterSettings, @NonNull TextView tvInventory,
            @NonNull TextView tvInventorySettings, @NonNull TextView tvLicenseSettings,
            @NonNull TextView tvLogSettings, @NonNull TextView tvMainMenuTitle, @NonNull TextView tvOs,
            @NonNull TextView tvReadWriteSettings, @NonNull TextView tvSearch,
            @NonNull TextView tvSettingsTitle, @NonNull TextView tvStorage, @NonNull TextView tvSync,
            @NonNull TextView tvSyncTags, @NonNull TextView tvSyncTagsSettings,
            @NonNull TextView tvTitle, @NonNull TextView tvWrite, @NonNull View vClose,
            @NonNull View vMainMenuDivider, @NonNull View vSearch, @NonNull View vSettingsDivider,
            @NonNull View vStorage, @NonNull View vSyncTags, @NonNull View vWrite) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, not from this
        // constructor.
        this.rootView = rootView;
        this.gSearch = gSearch;
        this.gStorage = gStorage;
        this.gSyncTags = gSyncTags;
        this.gWrite = gWrite;
        this.ivCloseImg = ivCloseImg;
        this.swAdminSettings = swAdminSettings;
        this.swAntennaSettings = swAntennaSettings;
        this.swDatabaseSettings = swDatabaseSettings;
        this.swDocuments = swDocuments;
        this.swFilterSettings = swFilterSettings;
        this.swInventory = swInventory;
        this.swInventorySettings = swInventorySettings;
        this.swLicenseSettings = swLicenseSettings;
        this.swLogSettings = swLogSettings;
        this.swOs = swOs;
        this.swReadWriteSettings = swReadWriteSettings;
        this.swSearch = swSearch;
        this.swStorage = swStorage;
        this.swSync = swSync;
        this.swSyncTags = swSyncTags;
        this.swSyncTagsSettings = swSyncTagsSettings;
        this.swWrite = swWrite;
        this.tvAdminSettings = tvAdminSettings;
        this.tvAntennaSettings = tvAntennaSettings;
        this.tvDatabaseSettings = tvDatabaseSettings;
        this.tvDocuments = tvDocuments;
        this.tvFilterSettings = tvFilterSettings;
        this.tvInventory = tvInventory;
        this.tvInventorySettings = tvInventorySettings;
        this.tvLicenseSettings = tvLicenseSettings;
        this.tvLogSettings = tvLogSettings;
        this.tvMainMenuTitle = tvMainMenuTitle;
        this.tvOs = tvOs;
        this.tvReadWriteSettings = tvReadWriteSettings;
        this.tvSearch = tvSearch;
        this.tvSettingsTitle = tvSettingsTitle;
        this.tvStorage = tvStorage;
        this.tvSync = tvSync;
        this.tvSyncTags = tvSyncTags;
        this.tvSyncTagsSettings = tvSyncTagsSettings;
        this.tvTitle = tvTitle;
        this.tvWrite = tvWrite;
        this.vClose = vClose;
        this.vMainMenuDivider = vMainMenuDivider;
        this.vSearch = vSearch;
        this.vSettingsDivider = vSettingsDivider;
        this.vStorage = vStorage;
        this.vSyncTags = vSyncTags;
        this.vWrite = vWrite;
    }

    /**
     * Returns the stored root, the same view that was inflated or passed to bind; this is the view
     * to add to a container or return from a fragment to show the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater creates no layout params for the top element and its
     * layout_ attributes take no effect until the caller adds the root to a container.
     */
    @NonNull
    public static FragmentExtraButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentExtraButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. The parent is still
        // passed so LayoutInflater builds layout params suited to the parent's type. With false,
        // the returned view is the layout's own top element rather than the parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.fragment_extra_button, parent, false);
        // Adds the root using the layout params created during inflate, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so a layout missing a required view fails at inflate time
        // rather than on first use of a field.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as rootView is a ConstraintLayout and
     * contains every required id; otherwise this throws rather than returning a partial binding.
     */
    @NonNull
    public static FragmentExtraButtonBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id for the error below.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error lines after the block.
        missingId: {
            // findChildViewById returns null when no view with this id exists under rootView. Its
            // generic return type is taken from the local variable, so a view of another type
            // under this id fails with ClassCastException rather than yielding null.
            id = R.id.gSearch;
            Group gSearch = ViewBindings.findChildViewById(rootView, id);
            if (gSearch == null) {
                break missingId;
            }

            id = R.id.gStorage;
            Group gStorage = ViewBindings.findChildViewById(rootView, id);
            if (gStorage == null) {
                break missingId;
            }

            id = R.id.gSyncTags;
            Group gSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (gSyncTags == null) {
                break missingId;
            }

            id = R.id.gWrite;
            Group gWrite = ViewBindings.findChildViewById(rootView, id);
            if (gWrite == null) {
                break missingId;
            }

            id = R.id.ivCloseImg;
            ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseImg == null) {
                break missingId;
            }

            id = R.id.swAdminSettings;
            SwitchCompat swAdminSettings = ViewBindings.findChildViewById(rootView, id);
            if (swAdminSettings == null) {
                break missingId;
            }

            id = R.id.swAntennaSettings;
            SwitchCompat swAntennaSettings = ViewBindings.findChildViewById(rootView, id);
            if (swAntennaSettings == null) {
                break missingId;
            }

            id = R.id.swDatabaseSettings;
            SwitchCompat swDatabaseSettings = ViewBindings.findChildViewById(rootView, id);
            if (swDatabaseSettings == null) {
                break missingId;
            }

            id = R.id.swDocuments;
            SwitchCompat swDocuments = ViewBindings.findChildViewById(rootView, id);
            if (swDocuments == null) {
                break missingId;
            }

            id = R.id.swFilterSettings;
            SwitchCompat swFilterSettings = ViewBindings.findChildViewById(rootView, id);
            if (swFilterSettings == null) {
                break missingId;
            }

            id = R.id.swInventory;
            SwitchCompat swInventory = ViewBindings.findChildViewById(rootView, id);
            if (swInventory == null) {
                break missingId;
            }

            id = R.id.swInventorySettings;
            SwitchCompat swInventorySettings = ViewBindings.findChildViewById(rootView, id);
            if (swInventorySettings == null) {
                break missingId;
            }

            id = R.id.swLicenseSettings;
            SwitchCompat swLicenseSettings = ViewBindings.findChildViewById(rootView, id);
            if (swLicenseSettings == null) {
                break missingId;
            }

            id = R.id.swLogSettings;
            SwitchCompat swLogSettings = ViewBindings.findChildViewById(rootView, id);
            if (swLogSettings == null) {
                break missingId;
            }

            // For example, if the layout has every view up to swLogSettings but no swOs, the first
            // fourteen lookups pass, this one returns null, id stays at R.id.swOs, and the break
            // skips every later lookup.
            id = R.id.swOs;
            SwitchCompat swOs = ViewBindings.findChildViewById(rootView, id);
            if (swOs == null) {
                break missingId;
            }

            id = R.id.swReadWriteSettings;
            SwitchCompat swReadWriteSettings = ViewBindings.findChildViewById(rootView, id);
            if (swReadWriteSettings == null) {
                break missingId;
            }

            id = R.id.swSearch;
            SwitchCompat swSearch = ViewBindings.findChildViewById(rootView, id);
            if (swSearch == null) {
                break missingId;
            }

            id = R.id.swStorage;
            SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
            if (swStorage == null) {
                break missingId;
            }

            id = R.id.swSync;
            SwitchCompat swSync = ViewBindings.findChildViewById(rootView, id);
            if (swSync == null) {
                break missingId;
            }

            id = R.id.swSyncTags;
            SwitchCompat swSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (swSyncTags == null) {
                break missingId;
            }

            id = R.id.swSyncTagsSettings;
            SwitchCompat swSyncTagsSettings = ViewBindings.findChildViewById(rootView, id);
            if (swSyncTagsSettings == null) {
                break missingId;
            }

            id = R.id.swWrite;
            SwitchCompat swWrite = ViewBindings.findChildViewById(rootView, id);
            if (swWrite == null) {
                break missingId;
            }

            id = R.id.tvAdminSettings;
            TextView tvAdminSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvAdminSettings == null) {
                break missingId;
            }

            id = R.id.tvAntennaSettings;
            TextView tvAntennaSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvAntennaSettings == null) {
                break missingId;
            }

            id = R.id.tvDatabaseSettings;
            TextView tvDatabaseSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvDatabaseSettings == null) {
                break missingId;
            }

            id = R.id.tvDocuments;
            TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvDocuments == null) {
                break missingId;
            }

            id = R.id.tvFilterSettings;
            TextView tvFilterSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterSettings == null) {
                break missingId;
            }

            id = R.id.tvInventory;
            TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
            if (tvInventory == null) {
                break missingId;
            }

            id = R.id.tvInventorySettings;
            TextView tvInventorySettings = ViewBindings.findChildViewById(rootView, id);
            if (tvInventorySettings == null) {
                break missingId;
            }

            id = R.id.tvLicenseSettings;
            TextView tvLicenseSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseSettings == null) {
                break missingId;
            }

            id = R.id.tvLogSettings;
            TextView tvLogSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvLogSettings == null) {
                break missingId;
            }

            id = R.id.tvMainMenuTitle;
            TextView tvMainMenuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMainMenuTitle == null) {
                break missingId;
            }

            id = R.id.tvOs;
            TextView tvOs = ViewBindings.findChildViewById(rootView, id);
            if (tvOs == null) {
                break missingId;
            }

            id = R.id.tvReadWriteSettings;
            TextView tvReadWriteSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvReadWriteSettings == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvSettingsTitle;
            TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsTitle == null) {
                break missingId;
            }

            id = R.id.tvStorage;
            TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
            if (tvStorage == null) {
                break missingId;
            }

            id = R.id.tvSync;
            TextView tvSync = ViewBindings.findChildViewById(rootView, id);
            if (tvSync == null) {
                break missingId;
            }

            id = R.id.tvSyncTags;
            TextView tvSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncTags == null) {
                break missingId;
            }

            id = R.id.tvSyncTagsSettings;
            TextView tvSyncTagsSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncTagsSettings == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWrite;
            TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvWrite == null) {
                break missingId;
            }

            id = R.id.vClose;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.vMainMenuDivider;
            View vMainMenuDivider = ViewBindings.findChildViewById(rootView, id);
            if (vMainMenuDivider == null) {
                break missingId;
            }

            id = R.id.vSearch;
            View vSearch = ViewBindings.findChildViewById(rootView, id);
            if (vSearch == null) {
                break missingId;
            }

            id = R.id.vSettingsDivider;
            View vSettingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (vSettingsDivider == null) {
                break missingId;
            }

            id = R.id.vStorage;
            View vStorage = ViewBindings.findChildViewById(rootView, id);
            if (vStorage == null) {
                break missingId;
            }

            id = R.id.vSyncTags;
            View vSyncTags = ViewBindings.findChildViewById(rootView, id);
            if (vSyncTags == null) {
                break missingId;
            }

            // Last required view; getting past this check means all lookups succeeded.
            id = R.id.vWrite;
            View vWrite = ViewBindings.findChildViewById(rootView, id);
            if (vWrite == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child was found, so a wrong root
            // type surfaces here as ClassCastException. The arguments follow the constructor's
            // parameter order one for one.
            return new FragmentExtraButtonBinding((ConstraintLayout) rootView, gSearch, gStorage,
                    gSyncTags, gWrite, ivCloseImg, swAdminSettings, swAntennaSettings,
                    swDatabaseSettings, swDocuments, swFilterSettings, swInventory,
                    swInventorySettings, swLicenseSettings, swLogSettings, swOs,
                    swReadWriteSettings, swSearch, swStorage, swSync, swSyncTags,
                    swSyncTagsSettings, swWrite, tvAdminSettings, tvAntennaSettings,
                    tvDatabaseSettings, tvDocuments, tvFilterSettings, tvInventory,
                    tvInventorySettings, tvLicenseSettings, tvLogSettings, tvMainMenuTitle, tvOs,
                    tvReadWriteSettings, tvSearch, tvSettingsTitle, tvStorage, tvSync, tvSyncTags,
                    tvSyncTagsSettings, tvTitle, tvWrite, vClose, vMainMenuDivider, vSearch,
                    vSettingsDivider, vStorage, vSyncTags, vWrite);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry, so a missing vWrite yields a name ending in id/vWrite.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException to match the non-null contract of the fields; no partly
        // filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
