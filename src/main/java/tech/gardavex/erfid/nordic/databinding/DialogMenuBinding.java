/*
 * Inflates the dialog_menu layout, or takes a view tree already inflated from it, and exposes its
 * root and ten named children as typed final fields. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so every instance holds all ten children non-null.
 * If a child is absent, bind throws instead of returning a partial object.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class DialogMenuBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind gets it by casting the view it receives, so
     * the layout's outermost element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnAbout;

    @NonNull
    public final LinearLayout btnBattery;

    @NonNull
    public final LinearLayout btnConnect;

    @NonNull
    public final LinearLayout btnExit;

    @NonNull
    public final LinearLayout btnOff;

    @NonNull
    public final ImageView ivBtImage;

    @NonNull
    public final TextView tvBattery;

    @NonNull
    public final TextView tvBtTitle;

    @NonNull
    public final TextView tvCurrentUser;

    @NonNull
    public final TextView tvLicenseDate;

    /**
     * Private, so instances come only from bind after every null check. Arguments are positional
     * and several share a type, so swapping two LinearLayouts or TextViews here or in bind's call
     * would still compile but wire fields to the wrong views.
     */
    private DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAbout,
            @NonNull LinearLayout btnBattery, @NonNull LinearLayout btnConnect,
            @NonNull LinearLayout btnExit, @NonNull LinearLayout btnOff,
            @NonNull ImageView ivBtImage, @NonNull TextView tvBattery, @NonNull TextView tvBtTitle,
            @NonNull TextView tvCurrentUser, @NonNull TextView tvLicenseDate) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnBattery = btnBattery;
        this.btnConnect = btnConnect;
        this.btnExit = btnExit;
        this.btnOff = btnOff;
        this.ivBtImage = ivBtImage;
        this.tvBattery = tvBattery;
        this.tvBtTitle = tvBtTitle;
        this.tvCurrentUser = tvCurrentUser;
        this.tvLicenseDate = tvLicenseDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root comes back detached, and the caller must attach it itself,
        // for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent but is told not to attach, so the parent only supplies
        // layout parameters and the addView below does the attaching. A true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // A failed lookup leaves the block with id still holding the id just tried. If btnAbout is
        // found but btnBattery is not, id is R.id.btnBattery at the throw. Lookups run in field
        // order, so if tvBattery and tvLicenseDate are both absent, only tvBattery is reported.
        missingId: {
            id = R.id.btnAbout;
            LinearLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnAbout == null) {
                break missingId;
            }

            id = R.id.btnBattery;
            LinearLayout btnBattery = ViewBindings.findChildViewById(rootView, id);
            if (btnBattery == null) {
                break missingId;
            }

            id = R.id.btnConnect;
            LinearLayout btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.btnExit;
            LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.btnOff;
            LinearLayout btnOff = ViewBindings.findChildViewById(rootView, id);
            if (btnOff == null) {
                break missingId;
            }

            id = R.id.ivBtImage;
            ImageView ivBtImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBtImage == null) {
                break missingId;
            }

            id = R.id.tvBattery;
            TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tvBtTitle;
            TextView tvBtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBtTitle == null) {
                break missingId;
            }

            id = R.id.tvCurrentUser;
            TextView tvCurrentUser = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentUser == null) {
                break missingId;
            }

            id = R.id.tvLicenseDate;
            TextView tvLicenseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLicenseDate == null) {
                break missingId;
            }

            return new DialogMenuBinding((LinearLayout) rootView, btnAbout, btnBattery, btnConnect,
                    btnExit, btnOff, ivBtImage, tvBattery, tvBtTitle, tvCurrentUser, tvLicenseDate);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the absent view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
