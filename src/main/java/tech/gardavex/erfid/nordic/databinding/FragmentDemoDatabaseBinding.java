/*
 * Binds the views of the fragment_demo_database layout: two card views and a nested toolbar
 * binding. The inflate overloads end in bind, which finds each view by id, wraps the toolbar view
 * with LayoutToolbarBinding.bind, and passes all of them to the private constructor. An absent id
 * ends the lookups with a NullPointerException naming that id.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

public final class FragmentDemoDatabaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvDemo;

    @NonNull
    public final CardView cvDemoEng;

    /**
     * A nested binding rather than a view, so the toolbar's own children are reached as toolbar's
     * fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private FragmentDemoDatabaseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDemo,
        @NonNull CardView cvDemoEng, @NonNull LayoutToolbarBinding toolbar) {
      this.rootView = rootView;
      this.cvDemo = cvDemo;
      this.cvDemoEng = cvDemoEng;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentDemoDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is required when attachToParent is true; inflating with false keeps root
     * as the layout's own top view.
     */
    @NonNull
    public static FragmentDemoDatabaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_demo_database, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentDemoDatabaseBinding bind(@NonNull View rootView) {
      // Any missing view breaks out of the block to the error below, with its id in "id".
      int id;
      missingId: {
        id = R.id.cvDemo;
        CardView cvDemo = ViewBindings.findChildViewById(rootView, id);
        if (cvDemo == null) {
          break missingId;
        }

        id = R.id.cvDemoEng;
        CardView cvDemoEng = ViewBindings.findChildViewById(rootView, id);
        if (cvDemoEng == null) {
          break missingId;
        }

        id = R.id.toolbar;
        // Typed as a plain View because it only serves as the root handed to the nested binding
        // below.
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // Any checks on the toolbar's inner views happen inside LayoutToolbarBinding.bind, after
        // this layout's own ids have been found.
        LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

        return new FragmentDemoDatabaseBinding((ConstraintLayout) rootView, cvDemo, cvDemoEng,
            binding_toolbar);
      }
      // Reached only through a break, so id holds the first id that was not found, such as
      // R.id.cvDemoEng when only cvDemo exists.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
