/*
 * Supplies LicensePresenter by passing the LocalStorageDataSource from its provider to
 * LicenseModule.licensePresenter. The instance get() and the static licensePresenter share one
 * path, and the static form serves callers that already hold a data source. The class keeps no
 * presenter, so every get() calls the module again.
 */
package tech.gardavex.erfid.nordic.ui.settings.license;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.license.LicensePresenter;

public final class LicenseModule_LicensePresenterFactory implements Factory<LicensePresenter> {
  private final LicenseModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public LicenseModule_LicensePresenterFactory(LicenseModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public LicensePresenter get() {
    return licensePresenter(module, localStorageDataSourceProvider.get());
  }

  public static LicenseModule_LicensePresenterFactory create(LicenseModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new LicenseModule_LicensePresenterFactory(module, localStorageDataSourceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null presenter.
   */
  public static LicensePresenter licensePresenter(LicenseModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.licensePresenter(localStorageDataSource));
  }
}
