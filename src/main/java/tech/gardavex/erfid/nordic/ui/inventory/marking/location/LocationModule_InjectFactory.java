/*
 * Dagger factory for LocationPresenter: get fetches the app database and local storage source from
 * their providers and passes them to LocationModule.inject. Every get repeats the fetch and the
 * module call, so no presenter is cached here. create and the constructor only store the module
 * and providers.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.marking.location.LocationPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class LocationModule_InjectFactory implements Factory<LocationPresenter> {
  private final LocationModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public LocationModule_InjectFactory(LocationModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public LocationPresenter get() {
    // Both providers are read in argument order, database first.
    return inject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static LocationModule_InjectFactory create(LocationModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new LocationModule_InjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static LocationPresenter inject(LocationModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when LocationModule.inject returns
    // null, so a null presenter never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorageDataSource));
  }
}
