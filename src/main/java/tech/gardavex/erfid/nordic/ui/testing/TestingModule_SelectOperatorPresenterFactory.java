/*
 * Produces a TestingPresenter from TestingModule.selectOperatorPresenter, feeding it a
 * LocalStorageDataSource taken from the stored provider. get asks the provider for the data source
 * on each call and delegates to the static selectOperatorPresenter, which rejects a null
 * presenter. The module method's name differs from the presenter type it returns, so look for that
 * method name when tracing this binding.
 */
package tech.gardavex.erfid.nordic.ui.testing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.testing.TestingPresenter;

public final class TestingModule_SelectOperatorPresenterFactory implements Factory<TestingPresenter> {
  private final TestingModule module;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  public TestingModule_SelectOperatorPresenterFactory(TestingModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    this.module = module;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
  }

  @Override
  public TestingPresenter get() {
    return selectOperatorPresenter(module, localStorageDataSourceProvider.get());
  }

  public static TestingModule_SelectOperatorPresenterFactory create(TestingModule module,
      Provider<LocalStorageDataSource> localStorageDataSourceProvider) {
    return new TestingModule_SelectOperatorPresenterFactory(module, localStorageDataSourceProvider);
  }

  public static TestingPresenter selectOperatorPresenter(TestingModule instance,
      LocalStorageDataSource localStorageDataSource) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(localStorageDataSource));
  }
}
