/*
 * Supplies a KizPresenter to the Dagger graph: get pulls an AppDatabase and a
 * LocalStorageDataSource from their providers and hands them to KizModule.selectOperatorPresenter
 * through the static method of the same name. The static create wraps the module and both
 * providers. The static selectOperatorPresenter lets the presenter be built straight from ready
 * values, without a factory.
 */
package tech.gardavex.erfid.nordic.ui.documents.kiz;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.documents.kiz.KizPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class KizModule_SelectOperatorPresenterFactory implements Factory<KizPresenter> {
  private final KizModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public KizModule_SelectOperatorPresenterFactory(KizModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public KizPresenter get() {
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static KizModule_SelectOperatorPresenterFactory create(KizModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new KizModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static KizPresenter selectOperatorPresenter(KizModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource));
  }
}
