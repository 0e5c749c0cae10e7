/*
 * Provides a LocationPresenter by calling LocationModule.selectOperatorPresenter with an
 * AppDatabase and a LocalStorageDataSource. create builds the factory from the module and the two
 * providers. get resolves both providers and routes through the static selectOperatorPresenter,
 * which can also be called directly with values already in hand.
 */
package tech.gardavex.erfid.nordic.ui.inventory.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.location.LocationPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class LocationModule_SelectOperatorPresenterFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public LocationModule_SelectOperatorPresenterFactory(LocationModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public LocationPresenter get() {
    // The database provider runs before the local storage provider, and both run on each call.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static LocationModule_SelectOperatorPresenterFactory create(LocationModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new LocationModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static LocationPresenter selectOperatorPresenter(LocationModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource));
  }
}
