/*
 * Wraps the shimmer_database_structure layout so callers get its twenty-three id-tagged child
 * views as typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each required id under that root in a fixed
 * sequence and stops at the first absent one, throwing with that id's resource name. Only when
 * every lookup succeeds does bind call the private constructor, so an instance always holds a
 * non-null reference in each field and a ConstraintLayout as root.
 */
package tech.gardavex.erfid.nordic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.gardavex.erfid.nordic.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and its checks cover
 * every field.
 */
public final class ShimmerDatabaseStructureBinding implements ViewBinding {
  /**
   * Root of the bound layout; getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is typed as plain View, so a caller that needs a subclass API must cast;
   * bind never leaves one null.
   */
  @NonNull
  public final View topText10;

  @NonNull
  public final View topText20;

  @NonNull
  public final View topText21Five;

  @NonNull
  public final View topText21Four;

  @NonNull
  public final View topText21One;

  @NonNull
  public final View topText21Six;

  @NonNull
  public final View topText21Three;

  @NonNull
  public final View topText21Two;

  @NonNull
  public final View topText2Five;

  @NonNull
  public final View topText2Four;

  @NonNull
  public final View topText2One;

  @NonNull
  public final View topText2Six;

  @NonNull
  public final View topText2Three;

  @NonNull
  public final View topText2Two;

  @NonNull
  public final View topText37;

  @NonNull
  public final View topText5;

  @NonNull
  public final View topText7;

  @NonNull
  public final View topTextFive;

  @NonNull
  public final View topTextFour;

  @NonNull
  public final View topTextOne;

  @NonNull
  public final View topTextSix;

  @NonNull
  public final View topTextThree;

  @NonNull
  public final View topTextTwo;

  /**
   * Only stores references and checks nothing itself; it relies on bind having rejected missing
   * views first.
   */
  private ShimmerDatabaseStructureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topText10, @NonNull View topText20, @NonNull View topText21Five,
      @NonNull View topText21Four, @NonNull View topText21One, @NonNull View topText21Six,
      @NonNull View topText21Three, @NonNull View topText21Two, @NonNull View topText2Five,
      @NonNull View topText2Four, @NonNull View topText2One, @NonNull View topText2Six,
      @NonNull View topText2Three, @NonNull View topText2Two, @NonNull View topText37,
      @NonNull View topText5, @NonNull View topText7, @NonNull View topTextFive,
      @NonNull View topTextFour, @NonNull View topTextOne, @NonNull View topTextSix,
      @NonNull View topTextThree, @NonNull View topTextTwo) {
    this.rootView = rootView;
    this.topText10 = topText10;
    this.topText20 = topText20;
    this.topText21Five = topText21Five;
    this.topText21Four = topText21Four;
    this.topText21One = topText21One;
    this.topText21Six = topText21Six;
    this.topText21Three = topText21Three;
    this.topText21Two = topText21Two;
    this.topText2Five = topText2Five;
    this.topText2Four = topText2Four;
    this.topText2One = topText2One;
    this.topText2Six = topText2Six;
    this.topText2Three = topText2Three;
    this.topText2Two = topText2Two;
    this.topText37 = topText37;
    this.topText5 = topText5;
    this.topText7 = topText7;
    this.topTextFive = topTextFive;
    this.topTextFour = topTextFour;
    this.topTextOne = topTextOne;
    this.topTextSix = topTextSix;
    this.topTextThree = topTextThree;
    this.topTextTwo = topTextTwo;
  }

  /**
   * Returns the same instance that was handed to bind, so repeated calls give one object and never
   * re-inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent-derived layout params and the view
   * is attached nowhere; the caller must add it to a container.
   */
  @NonNull
  public static ShimmerDatabaseStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and attachment happens
   * afterwards through addView; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ShimmerDatabaseStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's own root rather than the parent, which
    // is the view bind must start from.
    View root = inflater.inflate(R.layout.shimmer_database_structure, parent, false);
    // Attaching after inflation keeps root pointing at this layout; addView without an index
    // places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, which must be a ConstraintLayout containing every id below
   * or the call throws.
   */
  @NonNull
  public static ShimmerDatabaseStructureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns inside this labeled block, so reaching the code after it means
    // a lookup returned null and id holds that lookup's id.
    missingId: {
      // id is set before each lookup so the error path can name the exact view; e.g. if only
      // topText21Four is absent, three lookups pass, id becomes R.id.topText21Four, the null check
      // breaks out, and the message names that entry.
      id = R.id.topText10;
      View topText10 = ViewBindings.findChildViewById(rootView, id);
      if (topText10 == null) {
        break missingId;
      }

      id = R.id.topText20;
      View topText20 = ViewBindings.findChildViewById(rootView, id);
      if (topText20 == null) {
        break missingId;
      }

      id = R.id.topText21Five;
      View topText21Five = ViewBindings.findChildViewById(rootView, id);
      if (topText21Five == null) {
        break missingId;
      }

      id = R.id.topText21Four;
      View topText21Four = ViewBindings.findChildViewById(rootView, id);
      if (topText21Four == null) {
        break missingId;
      }

      id = R.id.topText21One;
      View topText21One = ViewBindings.findChildViewById(rootView, id);
      if (topText21One == null) {
        break missingId;
      }

      id = R.id.topText21Six;
      View topText21Six = ViewBindings.findChildViewById(rootView, id);
      if (topText21Six == null) {
        break missingId;
      }

      id = R.id.topText21Three;
      View topText21Three = ViewBindings.findChildViewById(rootView, id);
      if (topText21Three == null) {
        break missingId;
      }

      id = R.id.topText21Two;
      View topText21Two = ViewBindings.findChildViewById(rootView, id);
      if (topText21Two == null) {
        break missingId;
      }

      id = R.id.topText2Five;
      View topText2Five = ViewBindings.findChildViewById(rootView, id);
      if (topText2Five == null) {
        break missingId;
      }

      id = R.id.topText2Four;
      View topText2Four = ViewBindings.findChildViewById(rootView, id);
      if (topText2Four == null) {
        break missingId;
      }

      id = R.id.topText2One;
      View topText2One = ViewBindings.findChildViewById(rootView, id);
      if (topText2One == null) {
        break missingId;
      }

      id = R.id.topText2Six;
      View topText2Six = ViewBindings.findChildViewById(rootView, id);
      if (topText2Six == null) {
        break missingId;
      }

      id = R.id.topText2Three;
      View topText2Three = ViewBindings.findChildViewById(rootView, id);
      if (topText2Three == null) {
        break missingId;
      }

      id = R.id.topText2Two;
      View topText2Two = ViewBindings.findChildViewById(rootView, id);
      if (topText2Two == null) {
        break missingId;
      }

      id = R.id.topText37;
      View topText37 = ViewBindings.findChildViewById(rootView, id);
      if (topText37 == null) {
        break missingId;
      }

      id = R.id.topText5;
      View topText5 = ViewBindings.findChildViewById(rootView, id);
      if (topText5 == null) {
        break missingId;
      }

      id = R.id.topText7;
      View topText7 = ViewBindings.findChildViewById(rootView, id);
      if (topText7 == null) {
        break missingId;
      }

      id = R.id.topTextFive;
      View topTextFive = ViewBindings.findChildViewById(rootView, id);
      if (topTextFive == null) {
        break missingId;
      }

      id = R.id.topTextFour;
      View topTextFour = ViewBindings.findChildViewById(rootView, id);
      if (topTextFour == null) {
        break missingId;
      }

      id = R.id.topTextOne;
      View topTextOne = ViewBindings.findChildViewById(rootView, id);
      if (topTextOne == null) {
        break missingId;
      }

      id = R.id.topTextSix;
      View topTextSix = ViewBindings.findChildViewById(rootView, id);
      if (topTextSix == null) {
        break missingId;
      }

      id = R.id.topTextThree;
      View topTextThree = ViewBindings.findChildViewById(rootView, id);
      if (topTextThree == null) {
        break missingId;
      }

      id = R.id.topTextTwo;
      View topTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (topTextTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ShimmerDatabaseStructureBinding((ConstraintLayout) rootView, topText10, topText20,
          topText21Five, topText21Four, topText21One, topText21Six, topText21Three, topText21Two,
          topText2Five, topText2Four, topText2One, topText2Six, topText2Three, topText2Two,
          topText37, topText5, topText7, topTextFive, topTextFour, topTextOne, topTextSix,
          topTextThree, topTextTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout that lacks several views fails on one
    // name at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
