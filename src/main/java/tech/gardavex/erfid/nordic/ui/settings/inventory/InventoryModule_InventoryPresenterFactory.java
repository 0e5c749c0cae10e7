/*
 * Provides InventoryPresenter by resolving a LocalStorageDataSource and an AnalyticsTracker from
 * their providers and passing both to InventoryModule.inventoryPresenter. get() delegates to the
 * static inventoryPresenter, so both paths share the null check. No instance is held between
 * calls: each get() resolves both dependencies and calls the module again.
 */
package tech.gardavex.erfid.nordic.ui.settings.inventory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.inventory.InventoryPresenter;

public final class InventoryModule_InventoryPresenterFactory implements Factory<InventoryPresenter> {
  private final InventoryModule module;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public InventoryModule_InventoryPresenterFactory(InventoryModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public InventoryPresenter get() {
    // Java evaluates arguments left to right, so the data source provider is asked before the
    // analytics tracker provider. Swapping them changes which dependency is created first.
    return inventoryPresenter(module, dataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static InventoryModule_InventoryPresenterFactory create(InventoryModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new InventoryModule_InventoryPresenterFactory(module, dataSourceProvider, analyticsTrackerProvider);
  }

  public static InventoryPresenter inventoryPresenter(InventoryModule instance, LocalStorageDataSource dataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.inventoryPresenter(dataSource, analyticsTracker));
  }
}
