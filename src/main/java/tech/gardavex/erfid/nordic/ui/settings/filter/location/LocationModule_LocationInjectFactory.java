/*
 * Creates LocationPresenter for Dagger by calling LocationModule.locationInject with the app
 * database, local storage and an analytics tracker. The factory keeps the module plus one provider
 * per dependency. get resolves all three and passes them to the static locationInject, which
 * forwards to the module and rejects a null presenter. Callers that already hold the dependencies
 * can use the static method and bypass the providers.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.filter.location.LocationPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class LocationModule_LocationInjectFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LocationModule_LocationInjectFactory(LocationModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LocationPresenter get() {
    // Argument order must match locationInject's parameters: database first, then local storage,
    // then analytics. All three types differ, so a swap would not compile.
    return locationInject(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static LocationModule_LocationInjectFactory create(LocationModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LocationModule_LocationInjectFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static LocationPresenter locationInject(LocationModule instance, AppDatabase database,
      LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws if the module returns null, so get never hands out a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.locationInject(database, localStorageDataSource, analyticsTracker));
  }
}
