/*
 * Puts a SearchUrovoBSDPresenter from its provider into the presenter field of a SearchUrovoBSD.
 * injectMembers forwards to the static injectPresenter.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.searchUrovo;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.dialogs.searchUrovo.SearchUrovoBSDPresenter;

public final class SearchUrovoBSD_MembersInjector implements MembersInjector<SearchUrovoBSD> {
  private final Provider<SearchUrovoBSDPresenter> presenterProvider;

  public SearchUrovoBSD_MembersInjector(Provider<SearchUrovoBSDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchUrovoBSD> create(Provider<SearchUrovoBSDPresenter> presenterProvider) {
    return new SearchUrovoBSD_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchUrovoBSD instance) {
    // One provider call per injection; injecting again overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchUrovoBSD instance, SearchUrovoBSDPresenter presenter) {
    instance.presenter = presenter;
  }
}
