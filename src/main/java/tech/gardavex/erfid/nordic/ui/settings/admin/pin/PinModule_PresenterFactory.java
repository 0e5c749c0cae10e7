/*
 * Turns PinModule's presenter method into a Dagger factory for PinPresenter. get() takes the local
 * storage source from its provider and passes it, with the module, to the static presenter method.
 * That method returns the module's result only after Dagger's null check, so a module that yields
 * null fails at the point of creation.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.admin.pin.PinPresenter;

public final class PinModule_PresenterFactory implements Factory<PinPresenter> {
  private final PinModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public PinModule_PresenterFactory(PinModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public PinPresenter get() {
    return presenter(module, localStorageDataSourceProvider.get());
  }

  public static PinModule_PresenterFactory create(PinModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new PinModule_PresenterFactory(module, localStorageDataSourceProvider);
  }

  public static PinPresenter presenter(PinModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(localStorageDataSource));
  }
}
