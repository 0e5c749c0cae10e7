/*
 * Binds the faq_inner_fragment layout, whose root is a NestedScrollView containing an ImageView
 * and a TextView. Inflation and binding follow one path, inflate to bind to the private
 * constructor, and bind throws rather than building an object with a null child.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FaqInnerFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDescription;

    /**
     * Private, so only bind supplies the two children, each already checked non-null.
     */
    private FaqInnerFragmentBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FaqInnerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqInnerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only provides layout parameters here. Attachment happens through
        // addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.faq_inner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaqInnerFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        missingId: {
            // ivImage is looked up first, so if both children are missing, the error names
            // ivImage.
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be the NestedScrollView root itself,
            // not a child of it.
            return new FaqInnerFragmentBinding((NestedScrollView) rootView, ivImage, tvDescription);
        }
        // Reached only through a break, so id is the first id that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
