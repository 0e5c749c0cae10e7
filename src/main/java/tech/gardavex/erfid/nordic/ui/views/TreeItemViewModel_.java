/*
 * Describes one location-tree row in an Epoxy list: it holds the row's LocationTreeUi data and
 * three optional callbacks, builds a TreeItemView in code, and copies those values onto the view
 * on bind. Each setter calls onMutation first, so Epoxy can detect changes made after the model
 * was added to a controller; handlePreBind and handlePostBind run that check. When a view that
 * held an earlier model of this type is rebound, only values that differ are applied again. equals
 * and hashCode compare item data by value but callbacks only by whether they are set, so a new
 * lambda alone does not count as a change.
 */
package tech.gardavex.erfid.nordic.ui.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi;

/**
 * Model for a view created programmatically. You probably don't want to modify this class. Modify the view and it's inputs, then rebuild the
 * epoxy models.
 */
public class TreeItemViewModel_ extends EpoxyModel<TreeItemView> implements GeneratedModel<TreeItemView>, TreeItemViewModelBuilder {
  /**
   * Optional lifecycle hooks registered through onBind, onUnbind and the two visibility methods;
   * reset clears each one, and equals counts each only by whether it is null.
   */
  private OnModelBoundListener<TreeItemViewModel_, TreeItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TreeItemViewModel_, TreeItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TreeItemViewModel_, TreeItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TreeItemViewModel_, TreeItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set by itemData and read by addTo; reset clears every bit.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  /**
   * Required row content; it is null until itemData is called, and again after reset.
   */
  @Nullable
  private LocationTreeUi itemData_LocationTreeUi;

  @Nullable
  private Function0<Unit> itemClickedListener_Function0 = null;

  @Nullable
  private Function0<Unit> itemLongClickedListener_Function0 = null;

  /**
   * Takes a View; it is handed to the view through setItemForSpotlight on bind and cleared on
   * unbind.
   */
  @Nullable
  private Function1<? super View, Unit> itemForSpotlight_Function1 = null;

  public TreeItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws when bit 0 is clear, meaning itemData was not called since construction or since the
    // last reset.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItemData");
    }

  }

  @Override
  public TreeItemView buildView(ViewGroup parent) {
    TreeItemView view = new TreeItemView(parent.getContext());
    // Rows fill the parent's width and take their height from their content; MarginLayoutParams
    // lets the view carry margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreeItemView object,
      final int position) {
    // Throws if any setter ran onMutation after the model was added, because the list diff would
    // then rest on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final TreeItemView object) {
    super.bind(object);
    // A full bind sets all four values, null callbacks included, so a recycled view keeps no
    // handlers from an earlier row.
    object.setItemClickedListener(itemClickedListener_Function0);
    object.setItemData(itemData_LocationTreeUi);
    object.setItemLongClickedListener(itemLongClickedListener_Function0);
    object.setItemForSpotlight(itemForSpotlight_Function1);
  }

  @Override
  public void bind(final TreeItemView object, EpoxyModel previousModel) {
    // A model of another type gives no baseline to compare against, so every value is applied.
    if (!(previousModel instanceof TreeItemViewModel_)) {
      bind(object);
      return;
    }
    TreeItemViewModel_ that = (TreeItemViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by presence, matching equals. Replacing one non-null lambda with
    // another therefore does not call the setter here.
    if ((this.itemClickedListener_Function0 == null) != (that.itemClickedListener_Function0 == null)) {
      object.setItemClickedListener(itemClickedListener_Function0);
    }
    // Null-safe value comparison. If both are null, nothing is set. If this model has data and the
    // previous one had null, setItemData is called.
    if (this.itemData_LocationTreeUi != null ? !this.itemData_LocationTreeUi.equals(that.itemData_LocationTreeUi) : that.itemData_LocationTreeUi != null) {
      object.setItemData(itemData_LocationTreeUi);
    }
    if ((this.itemLongClickedListener_Function0 == null) != (that.itemLongClickedListener_Function0 == null)) {
      object.setItemLongClickedListener(itemLongClickedListener_Function0);
    }
    if ((this.itemForSpotlight_Function1 == null) != (that.itemForSpotlight_Function1 == null)) {
      object.setItemForSpotlight(itemForSpotlight_Function1);
    }
  }

  @Override
  public void handlePostBind(final TreeItemView object, int position) {
    // The bound listener runs after bind, once the view already holds the new values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches setters called during bind or from the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TreeItemViewModel_ onBind(OnModelBoundListener<TreeItemViewModel_, TreeItemView> listener) {
    // onMutation runs before the assignment so that a change made after adding is flagged; every
    // setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreeItemView object) {
    super.unbind(object);
    // The unbind listener is called before the view's callbacks are set to null.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Callbacks are detached so that a recycled view cannot call this model's handlers. itemData
    // is left on the view and replaced on a later bind.
    object.setItemClickedListener(null);
    object.setItemLongClickedListener(null);
    object.setItemForSpotlight(null);
  }

  public TreeItemViewModel_ onUnbind(OnModelUnboundListener<TreeItemViewModel_, TreeItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreeItemView object) {
    // In both visibility callbacks the registered listener runs before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TreeItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreeItemViewModel_, TreeItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreeItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public TreeItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TreeItemViewModel_, TreeItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public TreeItemViewModel_ itemData(@NonNull LocationTreeUi itemData) {
    // @NonNull is only an annotation, so null is rejected here; bit 0 is set only after this check
    // passes.
    if (itemData == null) {
      throw new IllegalArgumentException("itemData cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.itemData_LocationTreeUi = itemData;
    return this;
  }

  @NonNull
  public LocationTreeUi itemData() {
    // Returns null despite @NonNull if itemData was never set or reset has run.
    return this.itemData_LocationTreeUi;
  }

  public TreeItemViewModel_ itemClickedListener(
      @Nullable Function0<Unit> itemClickedListener) {
    onMutation();
    this.itemClickedListener_Function0 = itemClickedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> itemClickedListener() {
    return this.itemClickedListener_Function0;
  }

  public TreeItemViewModel_ itemLongClickedListener(
      @Nullable Function0<Unit> itemLongClickedListener) {
    onMutation();
    this.itemLongClickedListener_Function0 = itemLongClickedListener;
    return this;
  }

  @Nullable
  public Function0<Unit> itemLongClickedListener() {
    return this.itemLongClickedListener_Function0;
  }

  public TreeItemViewModel_ itemForSpotlight(
      @Nullable Function1<? super View, Unit> itemForSpotlight) {
    onMutation();
    this.itemForSpotlight_Function1 = itemForSpotlight;
    return this;
  }

  @Nullable
  public Function1<? super View, Unit> itemForSpotlight() {
    return this.itemForSpotlight_Function1;
  }

  @Override
  public TreeItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreeItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreeItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreeItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreeItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreeItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreeItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Layout resources are refused because buildView creates the view in code; getDefaultLayout
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreeItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always claims every span, whatever the position or item count. With totalSpanCount 3 the
   * result is 3, so in a grid each row fills a whole line.
   */
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public TreeItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreeItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreeItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned because this model has no layout resource to supply as its type.
    return 0;
  }

  @Override
  public TreeItemViewModel_ reset() {
    // Returns the model to its freshly built state. Because the required bit is cleared too, addTo
    // throws until itemData is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    this.itemData_LocationTreeUi = null;
    this.itemClickedListener_Function0 = null;
    this.itemLongClickedListener_Function0 = null;
    this.itemForSpotlight_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreeItemViewModel_)) {
      return false;
    }
    // Base equality covers the state held by EpoxyModel; the fields below are compared only after
    // it matches.
    if (!super.equals(o)) {
      return false;
    }
    TreeItemViewModel_ that = (TreeItemViewModel_) o;
    // Because hooks and callbacks count only by presence, two models that differ only in which
    // lambda they hold compare equal, and diffing sees no change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (itemData_LocationTreeUi != null ? !itemData_LocationTreeUi.equals(that.itemData_LocationTreeUi) : that.itemData_LocationTreeUi != null) {
      return false;
    }
    if ((itemClickedListener_Function0 == null) != (that.itemClickedListener_Function0 == null)) {
      return false;
    }
    if ((itemLongClickedListener_Function0 == null) != (that.itemLongClickedListener_Function0 == null)) {
      return false;
    }
    if ((itemForSpotlight_Function1 == null) != (that.itemForSpotlight_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals: each hook or callback adds 1 if set and 0 if not, and item data
    // adds its own hash, with int overflow wrapping. Example with base hash b, item data hash h
    // and only a click listener set: b·31⁴ after the four hooks, then ·31 + h, then ·31 + 1, then
    // ·31 twice more.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemData_LocationTreeUi != null ? itemData_LocationTreeUi.hashCode() : 0);
    result = 31 * result + (itemClickedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (itemLongClickedListener_Function0 != null ? 1 : 0);
    result = 31 * result + (itemForSpotlight_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only item data is printed, and the callbacks are left out; the base class text follows the
    // closing brace.
    return "TreeItemViewModel_{"
        + "itemData_LocationTreeUi=" + itemData_LocationTreeUi
        + "}"
        + super.toString();
  }
}
