/*
 * Supplies a MainMenuPresenter by handing a LocalStorageDataSource, resolved on each get(), to the
 * module's inject method. A null result is rejected.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.dialogs.menu.MainMenuPresenter;

public final class MainMenuModule_InjectFactory implements Factory<MainMenuPresenter> {
  private final MainMenuModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public MainMenuModule_InjectFactory(MainMenuModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public MainMenuPresenter get() {
    // Reuses the static inject below, so the null check also applies when inject is called
    // directly.
    return inject(module, localStorageDataSourceProvider.get());
  }

  public static MainMenuModule_InjectFactory create(MainMenuModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new MainMenuModule_InjectFactory(module, localStorageDataSourceProvider);
  }

  public static MainMenuPresenter inject(MainMenuModule instance, LocalStorageDataSource localStorageDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource));
  }
}
