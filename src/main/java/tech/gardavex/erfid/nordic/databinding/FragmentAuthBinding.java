/*
 * Wraps an inflated fragment_auth view tree, whose root is a NestedScrollView, in an object with a
 * typed field for each required child. inflate inflates the layout and hands its root to bind.
 * bind finds each child by ID in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find. Two included layouts are wrapped in their own binding types,
 * PasswordAddLayoutBinding and LoginPasswordLayoutBinding. The public field rootView is a
 * ConstraintLayout child found under the ID rootView; it is a different view from the scroll view
 * that getRoot returns.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tech.gardavex.erfid.nordic.R;

public final class FragmentAuthBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootScroll;

/**
 * A nested binding built from the child view under iAddPassword, so the views of that included
 * layout are reached through it.
 */
@NonNull
public final PasswordAddLayoutBinding iAddPassword;

@NonNull
public final LoginPasswordLayoutBinding iLoginPassword;

@NonNull
public final ImageView ibBgrd;

/**
 * Typed as ShapeableImageView, so the Material shape and stroke API is available without a cast.
 */
@NonNull
public final ShapeableImageView ivLogo;

/**
 * Despite its name, this is not what getRoot returns: it is the ConstraintLayout found by the ID
 * rootView inside the scroll view.
 */
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final TextView tvOktaName;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvTitleDemo;

@NonNull
public final TextView tvVersion;

/**
 * Private, so instances come only from bind, which passes a view for every argument only after
 * each lookup has succeeded.
 */
private FragmentAuthBinding(
    @NonNull final NestedScrollView rootScroll,
    @NonNull final PasswordAddLayoutBinding iAddPassword,
    @NonNull final LoginPasswordLayoutBinding iLoginPassword,
    @NonNull final ImageView ibBgrd,
    @NonNull final ShapeableImageView ivLogo,
    @NonNull final ConstraintLayout rootView,
    @NonNull final TextView tvOktaName,
    @NonNull final TextView tvTitle,
    @NonNull final TextView tvTitleDemo,
    @NonNull final TextView tvVersion
) {
    this.rootScroll = rootScroll;
    this.iAddPassword = iAddPassword;
    this.iLoginPassword = iLoginPassword;
    this.ibBgrd = ibBgrd;
    this.ivLogo = ivLogo;
    this.rootView = rootView;
    this.tvOktaName = tvOktaName;
    this.tvTitle = tvTitle;
    this.tvTitleDemo = tvTitleDemo;
    this.tvVersion = tvVersion;
}

@Override
@NonNull
public NestedScrollView getRoot() {
    return rootScroll;
}

@NonNull
public static FragmentAuthBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentAuthBinding inflate(@NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params; it is added by hand below, and attachToParent
    // true with a null parent throws a NullPointerException at addView.
    final View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentAuthBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block. The variable id keeps the ID that was being looked
    // up, and the code after the block turns it into the error message.
    missingId: {
        id = R.id.iAddPassword;
        final View iAddPassword = ViewBindings.findChildViewById(rootView, id);
        if (iAddPassword == null) {
            break missingId;
        }
        // The nested bind can throw for a view missing inside the included layout, and it does so
        // before the remaining IDs here are checked.
        final PasswordAddLayoutBinding iAddPasswordBinding = PasswordAddLayoutBinding.bind(iAddPassword);

        id = R.id.iLoginPassword;
        final View iLoginPassword = ViewBindings.findChildViewById(rootView, id);
        if (iLoginPassword == null) {
            break missingId;
        }
        final LoginPasswordLayoutBinding iLoginPasswordBinding = LoginPasswordLayoutBinding.bind(iLoginPassword);

        id = R.id.ibBgrd;
        final ImageView ibBgrd = ViewBindings.findChildViewById(rootView, id);
        if (ibBgrd == null) {
            break missingId;
        }

        id = R.id.ivLogo;
        final ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
            break missingId;
        }

        id = R.id.rootView;
        // Named rootView2 because the method parameter already uses the name rootView; this is the
        // child ConstraintLayout, not the parameter.
        final ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
        if (rootView2 == null) {
            break missingId;
        }

        id = R.id.tvOktaName;
        final TextView tvOktaName = ViewBindings.findChildViewById(rootView, id);
        if (tvOktaName == null) {
            break missingId;
        }

        id = R.id.tvTitle;
        final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.tvTitleDemo;
        final TextView tvTitleDemo = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleDemo == null) {
            break missingId;
        }

        id = R.id.tvVersion;
        final TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
            break missingId;
        }

        // The cast requires the inflated root to be a NestedScrollView; any other root type throws
        // ClassCastException, and only after every lookup has passed.
        return new FragmentAuthBinding((NestedScrollView) rootView, iAddPasswordBinding,
                iLoginPasswordBinding, ibBgrd, ivLogo, rootView2, tvOktaName, tvTitle,
                tvTitleDemo, tvVersion);
    }
    // The numeric ID is turned into its resource name so that the exception says which view is
    // missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
