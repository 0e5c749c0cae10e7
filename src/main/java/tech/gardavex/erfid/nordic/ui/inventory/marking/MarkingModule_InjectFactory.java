/*
 * Dagger factory that builds a MarkingPresenter by calling MarkingModule.inject with the app
 * database and the local storage source. get reads both dependencies from their providers and
 * calls the module method again on every call, so this class never caches a presenter.
 */
package tech.gardavex.erfid.nordic.ui.inventory.marking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.inventory.marking.MarkingPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class MarkingModule_InjectFactory implements Factory<MarkingPresenter> {
  private final MarkingModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public MarkingModule_InjectFactory(MarkingModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public MarkingPresenter get() {
    return inject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  /**
   * create only wraps the arguments; nothing is fetched until get runs.
   */
  public static MarkingModule_InjectFactory create(MarkingModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new MarkingModule_InjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static MarkingPresenter inject(MarkingModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorageDataSource));
  }
}
