/*
 * Provides a ListPresenter by calling ListModule.selectOperatorPresenter with an AppDatabase, a
 * LocalStorageDataSource and an AnalyticsTracker. The factory stores the module and one provider
 * per dependency. get resolves all three and goes through the static selectOperatorPresenter,
 * which null-checks the module's result, while create builds the factory.
 */
package tech.gardavex.erfid.nordic.ui.inventory.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.list.ListPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class ListModule_SelectOperatorPresenterFactory implements Factory<ListPresenter> {
  private final ListModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ListModule_SelectOperatorPresenterFactory(ListModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ListPresenter get() {
    // Arguments are evaluated left to right, so the database provider runs first and the tracker
    // provider last, each again on every call.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static ListModule_SelectOperatorPresenterFactory create(ListModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ListModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static ListPresenter selectOperatorPresenter(ListModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so no null presenter reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource, analyticsTracker));
  }
}
