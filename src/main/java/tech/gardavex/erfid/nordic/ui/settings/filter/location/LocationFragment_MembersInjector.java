/*
 * Writes a LocationPresenter into LocationFragment's presenter field through Dagger. injectMembers
 * fetches the presenter from the stored provider when it is called, and the static injectPresenter
 * performs the bare assignment.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.filter.location.LocationPresenter;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<LocationPresenter> presenterProvider;

  public LocationFragment_MembersInjector(Provider<LocationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<LocationPresenter> presenterProvider) {
    return new LocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Calling injectMembers twice fetches from the provider twice and overwrites the first
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocationFragment instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }
}
