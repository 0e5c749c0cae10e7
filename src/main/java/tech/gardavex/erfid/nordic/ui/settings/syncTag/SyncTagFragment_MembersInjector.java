/*
 * Sets the presenter field of an existing SyncTagFragment to a SyncTagPresenter from its provider,
 * asking the provider once per injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.syncTag;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.syncTags.SyncTagPresenter;

public final class SyncTagFragment_MembersInjector implements MembersInjector<SyncTagFragment> {
  private final Provider<SyncTagPresenter> presenterProvider;

  public SyncTagFragment_MembersInjector(Provider<SyncTagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SyncTagFragment> create(Provider<SyncTagPresenter> presenterProvider) {
    return new SyncTagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SyncTagFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write: the field must stay reachable from this package and assignable, and a
   * repeat injection overwrites it.
   */
  public static void injectPresenter(SyncTagFragment instance, SyncTagPresenter presenter) {
    instance.presenter = presenter;
  }
}
