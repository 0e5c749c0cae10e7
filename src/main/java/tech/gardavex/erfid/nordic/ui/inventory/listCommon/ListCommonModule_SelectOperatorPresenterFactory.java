/*
 * Supplies a ListCommonPresenter built by ListCommonModule.selectOperatorPresenter from an
 * AppDatabase, a LocalStorageDataSource and an AnalyticsTracker. The constructor keeps the module
 * and the three providers. get resolves them and forwards to the static selectOperatorPresenter,
 * which rejects a null result. The static create builds the factory from the same four arguments
 * in the same order.
 */
package tech.gardavex.erfid.nordic.ui.inventory.listCommon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.listCommon.ListCommonPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class ListCommonModule_SelectOperatorPresenterFactory implements Factory<ListCommonPresenter> {
  private final ListCommonModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ListCommonModule_SelectOperatorPresenterFactory(ListCommonModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ListCommonPresenter get() {
    // Providers are resolved in the order database, local storage, tracker, and again on each
    // call, so how many presenters and databases exist depends on the providers' scoping and on
    // the module method.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ListCommonModule_SelectOperatorPresenterFactory create(ListCommonModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ListCommonModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static ListCommonPresenter selectOperatorPresenter(ListCommonModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // A null return from the module method throws here rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource, analyticsTracker));
  }
}
