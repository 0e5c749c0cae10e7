/*
 * Puts a SearchBSDPresenter from its provider into the presenter field of a SearchBSD.
 * injectMembers forwards to injectPresenter.
 */
package tech.gardavex.erfid.nordic.ui.dialogs.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.dialogs.search.SearchBSDPresenter;

public final class SearchBSD_MembersInjector implements MembersInjector<SearchBSD> {
  private final Provider<SearchBSDPresenter> presenterProvider;

  public SearchBSD_MembersInjector(Provider<SearchBSDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchBSD> create(Provider<SearchBSDPresenter> presenterProvider) {
    return new SearchBSD_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchBSD instance) {
    // One provider call per injection; injecting again overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchBSD instance, SearchBSDPresenter presenter) {
    instance.presenter = presenter;
  }
}
