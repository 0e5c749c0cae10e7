/*
 * Puts a DocumentPresenter from its provider into the presenter field of a DocumentFragment.
 * injectMembers forwards to the static injectPresenter, which assigns the field directly.
 */
package tech.gardavex.erfid.nordic.ui.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.gardavex.erfid.core.ui.documents.DocumentPresenter;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<DocumentPresenter> presenterProvider;

  public DocumentFragment_MembersInjector(Provider<DocumentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentFragment> create(Provider<DocumentPresenter> presenterProvider) {
    return new DocumentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // One provider call per injection; a second injection replaces the field with the provider's
    // next result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DocumentFragment instance, DocumentPresenter presenter) {
    instance.presenter = presenter;
  }
}
