/*
 * Holds typed references into the item_event layout. inflate builds the tree from the resource,
 * and bind checks that the root is a CardView and finds the icon and four text views by id. The
 * private constructor stores them. getRoot and eventContainer return the same card. The first
 * child that cannot be found stops binding with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class ItemEventBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, taken from the cast at the start of bind rather than from a lookup.
     */
    @NonNull
    public final CardView eventContainer;

    @NonNull
    public final ImageView ivLogout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemEventBinding(@NonNull CardView rootView, @NonNull CardView eventContainer,
            @NonNull ImageView ivLogout, @NonNull TextView tvDate, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.eventContainer = eventContainer;
        this.ivLogout = ivLogout;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        // The shortcut passes a null parent and false, so the returned root has no parent-based
        // layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast is the first step, so a root that is not a CardView throws
            // ClassCastException before any child lookup runs.
            CardView eventContainer = (CardView) rootView;

            id = R.id.ivLogout;
            ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
            if (ivLogout == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemEventBinding((CardView) rootView, eventContainer, ivLogout, tvDate, tvSubtitle, tvTime,
                    tvTitle);
        }
        // id still holds the lookup that failed. For example, when ivLogout, tvDate and tvSubtitle
        // exist but tvTime does not, it holds the tvTime id, and getResourceName turns that into
        // the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
