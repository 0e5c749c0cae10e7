/*
 * Provides an InfoPresenter built by InfoModule.inject from an AppDatabase and a
 * LocalStorageDataSource. create stores the module and the two providers. get resolves both
 * providers and routes through the static inject, which also serves callers that already hold the
 * values.
 */
package tech.gardavex.erfid.nordic.ui.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.info.InfoPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class InfoModule_InjectFactory implements Factory<InfoPresenter> {
  private final InfoModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public InfoModule_InjectFactory(InfoModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> dataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InfoPresenter get() {
    // The database provider runs before the data source provider, and both run again on each call.
    return inject(module, databaseProvider.get(), dataSourceProvider.get());
  }

  public static InfoModule_InjectFactory create(InfoModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> dataSourceProvider) {
    return new InfoModule_InjectFactory(module, databaseProvider, dataSourceProvider);
  }

  public static InfoPresenter inject(InfoModule instance, AppDatabase database, LocalStorageDataSource dataSource) {
    // A null presenter from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.inject(database, dataSource));
  }
}
