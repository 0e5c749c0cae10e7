/*
 * Supplies WriteDetailsPresenter by giving the LocalStorageDataSource from its provider to
 * WriteDetailsModule.writePresenter. get() and the static writePresenter both reach the module
 * through the same null check. The static form serves callers that already have a data source.
 * Each get() calls the module anew, since no result is stored.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.readWrite.write.details.WriteDetailsPresenter;

public final class WriteDetailsModule_WritePresenterFactory implements Factory<WriteDetailsPresenter> {
  private final WriteDetailsModule module;

  private final Provider<LocalStorageDataSource> dataSourceProvider;

  public WriteDetailsModule_WritePresenterFactory(WriteDetailsModule module, Provider<LocalStorageDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WriteDetailsPresenter get() {
    return writePresenter(module, dataSourceProvider.get());
  }

  public static WriteDetailsModule_WritePresenterFactory create(WriteDetailsModule module, Provider<LocalStorageDataSource> dataSourceProvider) {
    return new WriteDetailsModule_WritePresenterFactory(module, dataSourceProvider);
  }

  public static WriteDetailsPresenter writePresenter(WriteDetailsModule instance, LocalStorageDataSource dataSource) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.writePresenter(dataSource));
  }
}
