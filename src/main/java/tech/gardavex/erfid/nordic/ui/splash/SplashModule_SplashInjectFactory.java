/*
 * Supplies SplashPresenter by handing the LocalStorageDataSource from its provider to
 * SplashModule.splashInject, the name as the module declares it. get() and the static splashInject
 * share the same body, and no result is stored between calls.
 */
package tech.gardavex.erfid.nordic.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.splash.SplashPresenter;

public final class SplashModule_SplashInjectFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public SplashModule_SplashInjectFactory(SplashModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public SplashPresenter get() {
    return splashInject(module, localStorageDataSourceProvider.get());
  }

  public static SplashModule_SplashInjectFactory create(SplashModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new SplashModule_SplashInjectFactory(module, localStorageDataSourceProvider);
  }

  public static SplashPresenter splashInject(SplashModule instance, LocalStorageDataSource localStorageDataSource) {
    // A null from the module throws NullPointerException here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.splashInject(localStorageDataSource));
  }
}
