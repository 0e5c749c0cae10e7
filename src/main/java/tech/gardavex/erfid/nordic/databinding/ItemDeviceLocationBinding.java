/*
 * Wraps the item_device_location layout in an object with direct references to its views. inflate
 * builds the view tree from the resource and hands the root to bind. bind checks that the root is
 * a CardView, finds the image and both text views by id, and passes them to the private
 * constructor. Callers use the public fields instead of repeated lookups. getRoot returns the card
 * at the top of the tree. A root of another class throws ClassCastException, and a missing child
 * throws NullPointerException naming the first id not found.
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

public final class ItemDeviceLocationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView under the container name, because bind assigns both from one
     * cast of the root.
     */
    @NonNull
    public final CardView deviceLocationContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemDeviceLocationBinding(@NonNull CardView rootView, @NonNull CardView deviceLocationContainer,
            @NonNull ImageView imageView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.deviceLocationContainer = deviceLocationContainer;
        this.imageView = imageView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here: parent only supplies layout params, and the explicit
        // addView below does the attaching. So attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_device_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceLocationBinding bind(@NonNull View rootView) {
        CardView deviceLocationContainer = (CardView) rootView;

        int id;
        // Each step stores its id before the lookup, so when a break leaves the block, id still
        // names the view that was missing.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemDeviceLocationBinding((CardView) rootView, deviceLocationContainer, imageView, tvSubtitle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
