/*
 * Fills a DemoDatabaseFragment's presenter field with a DemoDatabasePresenter taken from a Dagger
 * provider. injectMembers reads the provider once per call and hands the value to injectPresenter,
 * which assigns the field directly, so the field must not be private.
 */
package tech.gardavex.erfid.nordic.ui.settings.database.demoDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.database.demoDatabase.DemoDatabasePresenter;

public final class DemoDatabaseFragment_MembersInjector implements MembersInjector<DemoDatabaseFragment> {
  private final Provider<DemoDatabasePresenter> presenterProvider;

  public DemoDatabaseFragment_MembersInjector(Provider<DemoDatabasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoDatabaseFragment> create(Provider<DemoDatabasePresenter> presenterProvider) {
    return new DemoDatabaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DemoDatabaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DemoDatabaseFragment instance, DemoDatabasePresenter presenter) {
    instance.presenter = presenter;
  }
}
