/*
 * Supplies a DetailsPresenter. get() pulls an AppDatabase, a LocalStorageDataSource and an
 * AnalyticsTracker from their providers, passes them to the module's detailsPresenter method, and
 * rejects a null result. The constructor and create only keep the module and providers, so nothing
 * is resolved until a presenter is requested.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.documents.edit.details.DetailsPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class DetailsModule_DetailsPresenterFactory implements Factory<DetailsPresenter> {
  private final DetailsModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DetailsModule_DetailsPresenterFactory(DetailsModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DetailsPresenter get() {
    // Each get() calls all three providers in argument order: database, local storage, then
    // analytics. Whether the instances are shared depends on each provider's scoping.
    return detailsPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static DetailsModule_DetailsPresenterFactory create(DetailsModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DetailsModule_DetailsPresenterFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static DetailsPresenter detailsPresenter(DetailsModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException through checkNotNullFromProvides if detailsPresenter returns
    // null, so a DetailsFragment never receives a null presenter from here.
    return Preconditions.checkNotNullFromProvides(instance.detailsPresenter(database, localStorageDataSource, analyticsTracker));
  }
}
