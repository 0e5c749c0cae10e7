/*
 * Supplies MenuStylePresenter instances to Dagger by delegating to
 * MenuStyleModule.providePresenter. On every call, get pulls a LocalStorageDataSource from its
 * provider and passes it, with the held module, to the static providePresenter. That static method
 * also serves callers that already hold both values.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.menuStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extra.menuStyle.MenuStylePresenter;

public final class MenuStyleModule_ProvidePresenterFactory implements Factory<MenuStylePresenter> {
  private final MenuStyleModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public MenuStyleModule_ProvidePresenterFactory(MenuStyleModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public MenuStylePresenter get() {
    return providePresenter(module, localStorageDataSourceProvider.get());
  }

  public static MenuStyleModule_ProvidePresenterFactory create(MenuStyleModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new MenuStyleModule_ProvidePresenterFactory(module, localStorageDataSourceProvider);
  }

  public static MenuStylePresenter providePresenter(MenuStyleModule instance,
      LocalStorageDataSource localStorageDataSource) {
    // A null return from the module method is rejected with an exception here rather than being
    // passed on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localStorageDataSource));
  }
}
