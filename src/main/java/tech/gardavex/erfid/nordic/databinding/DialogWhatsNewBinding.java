/*
 * Binds the dialog_whats_new layout: a ConstraintLayout root holding a MaterialButton, a
 * NestedScrollView and two TextViews. inflate produces the view tree and hands it to bind. bind
 * checks each child before calling the private constructor, so a returned object never has a null
 * field. Any missing child ends in a NullPointerException naming its id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tech.gardavex.erfid.nordic.R;

public final class DialogWhatsNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnPositive;

    @NonNull
    public final NestedScrollView nsView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvTitleDescription;

    /**
     * Reachable only from bind, so each argument has already passed its null check. The order must
     * match bind's call, because the two TextViews could be swapped without a compile error.
     */
    private DialogWhatsNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPositive, @NonNull NestedScrollView nsView,
            @NonNull TextView tvInfo, @NonNull TextView tvTitleDescription) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.nsView = nsView;
        this.tvInfo = tvInfo;
        this.tvTitleDescription = tvTitleDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so the inflater only uses parent for layout
        // parameters. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_whats_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWhatsNewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnPositive;
            MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // The layout id is ns_view while the field is nsView, so searching the layout for the
            // field name will not find this view.
            id = R.id.ns_view;
            NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
            if (nsView == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvTitleDescription;
            TextView tvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleDescription == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
            return new DialogWhatsNewBinding((ConstraintLayout) rootView, btnPositive, nsView,
                    tvInfo, tvTitleDescription);
        }
        // id holds whichever lookup failed first. For example, if btnPositive exists but ns_view
        // does not, the message carries ns_view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
