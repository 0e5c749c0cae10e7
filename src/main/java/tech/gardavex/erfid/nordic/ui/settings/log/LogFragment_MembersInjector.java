/*
 * Injects a LogPresenter into the presenter field of an existing LogFragment, getting it from the
 * provider on each injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.log;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.log.LogPresenter;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final Provider<LogPresenter> presenterProvider;

  public LogFragment_MembersInjector(Provider<LogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogFragment> create(Provider<LogPresenter> presenterProvider) {
    return new LogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites the field with the given value, so the field must stay visible to this package and
   * assignable after construction.
   */
  public static void injectPresenter(LogFragment instance, LogPresenter presenter) {
    instance.presenter = presenter;
  }
}
