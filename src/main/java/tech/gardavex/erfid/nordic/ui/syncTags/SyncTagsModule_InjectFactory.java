/*
 * Builds a SyncTagsPresenter by asking SyncTagsModule.inject for one, passing an AppDatabase and a
 * LocalStorageDataSource taken from their providers. On each call, get asks both providers for a
 * value and hands the two to the static inject. That method delegates to the module and rejects a
 * null result. create is a plain shortcut for the constructor.
 */
package tech.gardavex.erfid.nordic.ui.syncTags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.syncTags.SyncTagsPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class SyncTagsModule_InjectFactory implements Factory<SyncTagsPresenter> {
  private final SyncTagsModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SyncTagsModule_InjectFactory(SyncTagsModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SyncTagsPresenter get() {
    return inject(module, databaseProvider.get(), localStorageDataSourceProvider.get());
  }

  public static SyncTagsModule_InjectFactory create(SyncTagsModule module,
      Provider<AppDatabase> databaseProvider,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SyncTagsModule_InjectFactory(module, databaseProvider, localStorageDataSourceProvider);
  }

  public static SyncTagsPresenter inject(SyncTagsModule instance, AppDatabase database,
      LocalStorageDataSource localStorageDataSource) {
    // If the module method returns null, Dagger's checkNotNullFromProvides throws a
    // NullPointerException, so a null presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.inject(database, localStorageDataSource));
  }
}
