/*
 * Binds the views of the fragment_database_structure layout to typed final fields, so callers
 * reach each one without their own id lookups. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up the 34 child views by id in a fixed order and hands them, with the root, to the
 * private constructor. Once built, the object holds no other state and its references never
 * change. A root lacking any expected id raises an exception naming the first missing one.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import tech.gardavex.erfid.nordic.R;

/**
 * Immutable holder for one inflated copy of the layout; each instance stays tied to the root it
 * was bound from, so a new inflate gives a new, separate set of views.
 */
public final class FragmentDatabaseStructureBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; it is kept private and handed out only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView bnsvContainer;

    /**
     * A ConstraintLayout Group: setting its visibility applies it to every view the layout lists
     * as its members, so one call shows or hides them all together.
     */
    @NonNull
    public final Group gLoad;

    /**
     * A ConstraintLayout Guideline is a positioning helper that other views constrain against; it
     * draws nothing itself.
     */
    @NonNull
    public final Guideline glEnd;

    @NonNull
    public final ImageView ivCloseImg;

    @NonNull
    public final View ivLoadBg;

    /**
     * A ShimmerFrameLayout from the shimmer library, which draws a moving highlight over its
     * children while its shimmer is running.
     */
    @NonNull
    public final ShimmerFrameLayout sflLoad;

    @NonNull
    public final TextView tvChanged;

    @NonNull
    public final TextView tvChangedCount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDatabaseSize;

    @NonNull
    public final TextView tvDocuments;

    @NonNull
    public final TextView tvDocumentsCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvInventory;

    @NonNull
    public final TextView tvInventoryCount;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationCount;

    @NonNull
    public final TextView tvOs;

    @NonNull
    public final TextView tvOsCount;

    @NonNull
    public final TextView tvPhoto;

    @NonNull
    public final TextView tvPhotoCount;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSearchCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleToolbar;

    @NonNull
    public final View vClose;

    @NonNull
    public final View vMenuDivider;

    @NonNull
    public final View viewChanged;

    @NonNull
    public final View viewDocuments;

    @NonNull
    public final View viewInventory;

    @NonNull
    public final View viewLocation;

    @NonNull
    public final View viewOs;

    @NonNull
    public final View viewPhoto;

    @NonNull
    public final View viewSearch;

    /**
     * Private, so bind is the only way to build an instance; the parameter order must match the
     * argument order of the call in bind, since most parameters share the types TextView or View
     * and a swap would still compile.
     */
    private FragmentDatabaseStructureBinding(@NonNull ConstraintLayout rootView,
        @NonNull NestedScrollView bnsvContainer, @NonNull Group gLoad, @NonNull Guideline glEnd,
        @NonNull ImageView ivCloseImg, @NonNull View ivLoadBg, @NonNull ShimmerFrameLayout sflLoad,
        @NonNull TextView tvChanged, @NonNull TextView tvChangedCount, @NonNull TextView tvCount,
        @NonNull TextView tvDatabaseSize, @NonNull TextView tvDocuments,
        @NonNull TextView tvDocumentsCount, @NonNull TextView tvEmpty, @NonNull TextView tvInventory,
        @NonNull TextView tvInventoryCount, @NonNull TextView tvLocation,
        @NonNull TextView tvLocationCount, @NonNull TextView tvOs, @NonNull TextView tvOsCount,
        @NonNull TextView tvPhoto, @NonNull TextView tvPhotoCount, @NonNull TextView tvSearch,
        @NonNull TextView tvSearchCount, @NonNull TextView tvTitle, @NonNull TextView tvTitleToolbar,
        @NonNull View vClose, @NonNull View vMenuDivider, @NonNull View viewChanged,
        @NonNull View viewDocuments, @NonNull View viewInventory, @NonNull View viewLocation,
        @NonNull View viewOs, @NonNull View viewPhoto, @NonNull View viewSearch) {
      this.rootView = rootView;
      this.bnsvContainer = bnsvContainer;
      this.gLoad = gLoad;
      this.glEnd = glEnd;
      this.ivCloseImg = ivCloseImg;
      this.ivLoadBg = ivLoadBg;
      this.sflLoad = sflLoad;
      this.tvChanged = tvChanged;
      this.tvChangedCount = tvChangedCount;
      this.tvCount = tvCount;
      this.tvDatabaseSize = tvDatabaseSize;
      this.tvDocuments = tvDocuments;
      this.tvDocumentsCount = tvDocumentsCount;
      this.tvEmpty = tvEmpty;
      this.tvInventory = tvInventory;
      this.tvInventoryCount = tvInventoryCount;
      this.tvLocation = tvLocation;
      this.tvLocationCount = tvLocationCount;
      this.tvOs = tvOs;
      this.tvOsCount = tvOsCount;
      this.tvPhoto = tvPhoto;
      this.tvPhotoCount = tvPhotoCount;
      this.tvSearch = tvSearch;
      this.tvSearchCount = tvSearchCount;
      this.tvTitle = tvTitle;
      this.tvTitleToolbar = tvTitleToolbar;
      this.vClose = vClose;
      this.vMenuDivider = vMenuDivider;
      this.viewChanged = viewChanged;
      this.viewDocuments = viewDocuments;
      this.viewInventory = viewInventory;
      this.viewLocation = viewLocation;
      this.viewOs = viewOs;
      this.viewPhoto = viewPhoto;
      this.viewSearch = viewSearch;
    }

    /**
     * Returns the same root that bind received, which is the view a fragment hands back as its
     * content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not turned into
     * LayoutParams; whoever adds the root to a container supplies them.
     */
    @NonNull
    public static FragmentDatabaseStructureBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, and binds its views. The parent must be
     * non-null whenever attachToParent is true, since it is then used directly.
     */
    @NonNull
    public static FragmentDatabaseStructureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the returned view as the inflated root itself while still letting
      // parent, if any, build its LayoutParams; with true, inflate would return the parent
      // instead.
      View root = inflater.inflate(R.layout.fragment_database_structure, parent, false);
      // Attaching by hand after inflating gives the same tree as inflating with attachment, but
      // leaves root pointing at the layout's own top view for bind.
      if (attachToParent) {
        parent.addView(root);
      }
      // Both inflate paths share bind, so lookup and error handling live in one place.
      return bind(root);
    }

    /**
     * Builds a binding from a root that already holds the layout's views, such as a view inflated
     * elsewhere. Any lookup failure ends in the exception below instead of a null return.
     */
    @NonNull
    public static FragmentDatabaseStructureBinding bind(@NonNull View rootView) {
      // Any missing view breaks out of the block to the error below, with its id in "id".
      int id;
      // Every lookup that finds nothing leaves the labeled block with a break; reaching the return
      // at the end means all 34 views were found.
      missingId: {
        // The id is stored before each lookup so that, on a break, it still holds the id that was
        // not found; lookups run in this fixed order, so the first absent view in this order is
        // the one reported.
        id = R.id.bnsvContainer;
        // ViewBindings.findChildViewById searches the views under rootView for the id and returns
        // null when none matches.
        NestedScrollView bnsvContainer = ViewBindings.findChildViewById(rootView, id);
        if (bnsvContainer == null) {
          break missingId;
        }

        id = R.id.gLoad;
        Group gLoad = ViewBindings.findChildViewById(rootView, id);
        if (gLoad == null) {
          break missingId;
        }

        id = R.id.glEnd;
        Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
        if (glEnd == null) {
          break missingId;
        }

        id = R.id.ivCloseImg;
        ImageView ivCloseImg = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseImg == null) {
          break missingId;
        }

        id = R.id.ivLoadBg;
        View ivLoadBg = ViewBindings.findChildViewById(rootView, id);
        if (ivLoadBg == null) {
          break missingId;
        }

        id = R.id.sflLoad;
        ShimmerFrameLayout sflLoad = ViewBindings.findChildViewById(rootView, id);
        if (sflLoad == null) {
          break missingId;
        }

        id = R.id.tvChanged;
        TextView tvChanged = ViewBindings.findChildViewById(rootView, id);
        if (tvChanged == null) {
          break missingId;
        }

        id = R.id.tvChangedCount;
        TextView tvChangedCount = ViewBindings.findChildViewById(rootView, id);
        if (tvChangedCount == null) {
          break missingId;
        }

        id = R.id.tvCount;
        TextView tvCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCount == null) {
          break missingId;
        }

        id = R.id.tvDatabaseSize;
        TextView tvDatabaseSize = ViewBindings.findChildViewById(rootView, id);
        if (tvDatabaseSize == null) {
          break missingId;
        }

        id = R.id.tvDocuments;
        TextView tvDocuments = ViewBindings.findChildViewById(rootView, id);
        if (tvDocuments == null) {
          break missingId;
        }

        id = R.id.tvDocumentsCount;
        TextView tvDocumentsCount = ViewBindings.findChildViewById(rootView, id);
        if (tvDocumentsCount == null) {
          break missingId;
        }

        id = R.id.tvEmpty;
        TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvEmpty == null) {
          break missingId;
        }

        id = R.id.tvInventory;
        TextView tvInventory = ViewBindings.findChildViewById(rootView, id);
        if (tvInventory == null) {
          break missingId;
        }

        id = R.id.tvInventoryCount;
        TextView tvInventoryCount = ViewBindings.findChildViewById(rootView, id);
        if (tvInventoryCount == null) {
          break missingId;
        }

        id = R.id.tvLocation;
        TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
        if (tvLocation == null) {
          break missingId;
        }

        id = R.id.tvLocationCount;
        TextView tvLocationCount = ViewBindings.findChildViewById(rootView, id);
        if (tvLocationCount == null) {
          break missingId;
        }

        id = R.id.tvOs;
        TextView tvOs = ViewBindings.findChildViewById(rootView, id);
        if (tvOs == null) {
          break missingId;
        }

        id = R.id.tvOsCount;
        TextView tvOsCount = ViewBindings.findChildViewById(rootView, id);
        if (tvOsCount == null) {
          break missingId;
        }

        id = R.id.tvPhoto;
        TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoto == null) {
          break missingId;
        }

        id = R.id.tvPhotoCount;
        TextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
        if (tvPhotoCount == null) {
          break missingId;
        }

        id = R.id.tvSearch;
        TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
        if (tvSearch == null) {
          break missingId;
        }

        id = R.id.tvSearchCount;
        TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
        if (tvSearchCount == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tvTitleToolbar;
        TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleToolbar == null) {
          break missingId;
        }

        id = R.id.vClose;
        View vClose = ViewBindings.findChildViewById(rootView, id);
        if (vClose == null) {
          break missingId;
        }

        id = R.id.vMenuDivider;
        View vMenuDivider = ViewBindings.findChildViewById(rootView, id);
        if (vMenuDivider == null) {
          break missingId;
        }

        id = R.id.viewChanged;
        View viewChanged = ViewBindings.findChildViewById(rootView, id);
        if (viewChanged == null) {
          break missingId;
        }

        id = R.id.viewDocuments;
        View viewDocuments = ViewBindings.findChildViewById(rootView, id);
        if (viewDocuments == null) {
          break missingId;
        }

        id = R.id.viewInventory;
        View viewInventory = ViewBindings.findChildViewById(rootView, id);
        if (viewInventory == null) {
          break missingId;
        }

        id = R.id.viewLocation;
        View viewLocation = ViewBindings.findChildViewById(rootView, id);
        if (viewLocation == null) {
          break missingId;
        }

        id = R.id.viewOs;
        View viewOs = ViewBindings.findChildViewById(rootView, id);
        if (viewOs == null) {
          break missingId;
        }

        id = R.id.viewPhoto;
        View viewPhoto = ViewBindings.findChildViewById(rootView, id);
        if (viewPhoto == null) {
          break missingId;
        }

        id = R.id.viewSearch;
        View viewSearch = ViewBindings.findChildViewById(rootView, id);
        if (viewSearch == null) {
          break missingId;
        }

        // The cast requires rootView to be a ConstraintLayout; any other root type fails here with
        // a ClassCastException after all lookups have passed.
        return new FragmentDatabaseStructureBinding((ConstraintLayout) rootView, bnsvContainer,
            gLoad, glEnd, ivCloseImg, ivLoadBg, sflLoad, tvChanged, tvChangedCount, tvCount,
            tvDatabaseSize, tvDocuments, tvDocumentsCount, tvEmpty, tvInventory, tvInventoryCount,
            tvLocation, tvLocationCount, tvOs, tvOsCount, tvPhoto, tvPhotoCount, tvSearch,
            tvSearchCount, tvTitle, tvTitleToolbar, vClose, vMenuDivider, viewChanged,
            viewDocuments, viewInventory, viewLocation, viewOs, viewPhoto, viewSearch);
      }
      // getResourceName turns the numeric id into a "package:type/entry" name. For example, if
      // tvEmpty is absent, the first twelve lookups succeed, id holds R.id.tvEmpty, and the
      // message ends with ":id/tvEmpty".
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null guarantees that callers never get a binding with any
      // empty field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
