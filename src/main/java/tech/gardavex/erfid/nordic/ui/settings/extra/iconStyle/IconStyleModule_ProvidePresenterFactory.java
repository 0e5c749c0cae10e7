/*
 * Supplies an IconStylePresenter to Dagger by passing the LocalStorageDataSource from its provider
 * to IconStyleModule.providePresenter. get() delegates to the static providePresenter, so a direct
 * call outside a graph runs the same code and the same null check. The class keeps no presenter,
 * so each get() asks the provider and the module again.
 */
package tech.gardavex.erfid.nordic.ui.settings.extra.iconStyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.extra.iconStyle.IconStylePresenter;

public final class IconStyleModule_ProvidePresenterFactory implements Factory<IconStylePresenter> {
  private final IconStyleModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public IconStyleModule_ProvidePresenterFactory(IconStyleModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public IconStylePresenter get() {
    return providePresenter(module, localStorageDataSourceProvider.get());
  }

  public static IconStyleModule_ProvidePresenterFactory create(IconStyleModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new IconStyleModule_ProvidePresenterFactory(module, localStorageDataSourceProvider);
  }

  /**
   * Fails with a NullPointerException if the module returns null, so null never reaches the code
   * that injects the presenter.
   */
  public static IconStylePresenter providePresenter(IconStyleModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(localStorageDataSource));
  }
}
