/*
 * Sets the presenter field of an existing WriteFragment to a WritePresenter from its provider,
 * once per injectMembers call.
 */
package tech.gardavex.erfid.nordic.ui.settings.readWrite.write;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.readWrite.write.WritePresenter;

public final class WriteFragment_MembersInjector implements MembersInjector<WriteFragment> {
  private final Provider<WritePresenter> presenterProvider;

  public WriteFragment_MembersInjector(Provider<WritePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WriteFragment> create(Provider<WritePresenter> presenterProvider) {
    return new WriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WriteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment: the field must be visible to this package and must not be final. A later
   * injection overwrites it.
   */
  public static void injectPresenter(WriteFragment instance, WritePresenter presenter) {
    instance.presenter = presenter;
  }
}
