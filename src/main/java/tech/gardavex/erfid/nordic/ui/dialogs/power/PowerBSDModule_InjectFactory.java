/*
 * Supplies a PowerBSDPresenter. get() resolves a LocalStorageDataSource from its provider, passes
 * it to the module's inject method, and returns the result only if it is not null.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.power;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.dialogs.power.PowerBSDPresenter;

public final class PowerBSDModule_InjectFactory implements Factory<PowerBSDPresenter> {
  private final PowerBSDModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public PowerBSDModule_InjectFactory(PowerBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public PowerBSDPresenter get() {
    // The provider is queried on each get(), not at construction.
    return inject(module, localStorageDataSourceProvider.get());
  }

  public static PowerBSDModule_InjectFactory create(PowerBSDModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new PowerBSDModule_InjectFactory(module, localStorageDataSourceProvider);
  }

  public static PowerBSDPresenter inject(PowerBSDModule instance, LocalStorageDataSource localStorageDataSource) {
    // The static form lets the same null-checked call be made without a factory instance. A null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.inject(localStorageDataSource));
  }
}
