/*
 * Provides a StatusPresenter from StatusModule.inject, which needs a LocalStorageDataSource, an
 * AppDatabase and an AnalyticsTracker. The constructor keeps the module and the three providers.
 * get resolves all three and calls the static inject, which checks the module's result for null.
 */
package tech.gardavex.erfid.nordic.ui.inventory.cardBSD.status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.cardBSD.status.StatusPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class StatusModule_InjectFactory implements Factory<StatusPresenter> {
  private final StatusModule module;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Unlike the other presenter factories here, the data source comes before the database, and
   * create, get and inject all keep that same order.
   */
  public StatusModule_InjectFactory(StatusModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public StatusPresenter get() {
    // The three providers run in argument order, so the tracker is resolved last.
    return inject(module, dataSourceProvider.get(), databaseProvider.get(), analyticsTrackerProvider.get());
  }

  public static StatusModule_InjectFactory create(StatusModule module, Provider<LocalStorageDataSource> dataSourceProvider, Provider<AppDatabase> databaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new StatusModule_InjectFactory(module, dataSourceProvider, databaseProvider, analyticsTrackerProvider);
  }

  public static StatusPresenter inject(StatusModule instance, LocalStorageDataSource dataSource, AppDatabase database, AnalyticsTracker analyticsTracker) {
    // A null presenter throws here.
    return Preconditions.checkNotNullFromProvides(instance.inject(dataSource, database, analyticsTracker));
  }
}
