/*
 * Sets FilterFragment's presenter field through Dagger. injectMembers takes a value from the
 * stored provider on each call and passes it to the static injectPresenter, which callers can also
 * use directly with a ready presenter.
 */
package tech.gardavex.erfid.nordic.ui.settings.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.settings.filter.FilterPresenter;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterPresenter> presenterProvider;

  public FilterFragment_MembersInjector(Provider<FilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterPresenter> presenterProvider) {
    return new FilterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilterFragment instance, FilterPresenter presenter) {
    // This needs package access to the fragment's field, and nothing here checks the presenter for
    // null.
    instance.presenter = presenter;
  }
}
