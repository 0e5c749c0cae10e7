/*
 * Builds the LanguagePresenter binding: get() reads a LocalStorageDataSource from its provider and
 * passes it to LanguageModule.writePresenter, the name as the module declares it. The static
 * writePresenter does the same work for a caller that already has a data source. Nothing is
 * cached, so each get() runs the module method again.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extra.language.LanguagePresenter;

public final class LanguageModule_WritePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public LanguageModule_WritePresenterFactory(LanguageModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public LanguagePresenter get() {
    return writePresenter(module, localStorageDataSourceProvider.get());
  }

  public static LanguageModule_WritePresenterFactory create(LanguageModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new LanguageModule_WritePresenterFactory(module, localStorageDataSourceProvider);
  }

  /**
   * A null result from the module throws NullPointerException here and never reaches an injection
   * site.
   */
  public static LanguagePresenter writePresenter(LanguageModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.writePresenter(localStorageDataSource));
  }
}
