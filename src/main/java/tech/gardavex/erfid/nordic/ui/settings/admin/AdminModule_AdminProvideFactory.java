/*
 * Creates the AdminPresenter for Dagger from AdminModule's adminProvide, whose only input is the
 * local storage source. get() pulls that source from its provider on each call and passes it, with
 * the module, to the static adminProvide. That method runs Dagger's null check on the module's
 * result, so a null return raises an exception instead of becoming the presenter.
 */
package tech.gardavex.erfid.nordic.ui.settings.admin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.settings.admin.AdminPresenter;

public final class AdminModule_AdminProvideFactory implements Factory<AdminPresenter> {
  private final AdminModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public AdminModule_AdminProvideFactory(AdminModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public AdminPresenter get() {
    return adminProvide(module, localStorageDataSourceProvider.get());
  }

  public static AdminModule_AdminProvideFactory create(AdminModule module, Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new AdminModule_AdminProvideFactory(module, localStorageDataSourceProvider);
  }

  public static AdminPresenter adminProvide(AdminModule instance, LocalStorageDataSource localStorageDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.adminProvide(localStorageDataSource));
  }
}
