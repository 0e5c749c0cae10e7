/*
 * Declares chainable setters for an Epoxy tree item model. Each call returns the builder, so a
 * tree row can be configured in one expression: an id, click and long-click callbacks, a spotlight
 * view callback, its LocationTreeUi data, lifecycle listeners and a span size override.
 */
package tech.gardavex.erfid.nordic.ui.views;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tech.gardavex.erfid.core.domain.model.locationTree.LocationTreeUi;

public interface TreeItemViewModelBuilder {
    TreeItemViewModelBuilder id(long id);

    TreeItemViewModelBuilder id(long key, long value);

    TreeItemViewModelBuilder id(CharSequence id);

    TreeItemViewModelBuilder id(CharSequence key, long value);

    /**
     * Every id overload sets the model's single Epoxy id, which must stay stable across rebuilds
     * so the diff can match rows; this one combines a key with further text parts.
     */
    TreeItemViewModelBuilder id(CharSequence key, CharSequence... value);

    TreeItemViewModelBuilder id(Number... ids);

    TreeItemViewModelBuilder itemClickedListener(Function0<Unit> listener);

    TreeItemViewModelBuilder itemLongClickedListener(Function0<Unit> listener);

    /**
     * Unlike the click listeners, this callback is passed a View.
     */
    TreeItemViewModelBuilder itemForSpotlight(Function1<? super View, Unit> viewCallback);

    TreeItemViewModelBuilder itemData(LocationTreeUi value);

    TreeItemViewModelBuilder onBind(OnModelBoundListener<TreeItemViewModel_, TreeItemView> listener);

    TreeItemViewModelBuilder onUnbind(OnModelUnboundListener<TreeItemViewModel_, TreeItemView> listener);

    TreeItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreeItemViewModel_, TreeItemView> listener);

    TreeItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreeItemViewModel_, TreeItemView> listener);

    TreeItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
