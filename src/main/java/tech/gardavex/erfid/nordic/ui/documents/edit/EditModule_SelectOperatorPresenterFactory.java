/*
 * Supplies an EditPresenter. get() pulls an AppDatabase, a LocalStorageDataSource and an
 * AnalyticsTracker from their providers, passes them to the module's selectOperatorPresenter
 * method, and rejects a null result. The constructor and create only keep the module and
 * providers, so nothing is resolved until a presenter is requested.
 */
package tech.gardavex.erfid.nordic.ui.documents.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.documents.edit.EditPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class EditModule_SelectOperatorPresenterFactory implements Factory<EditPresenter> {
  private final EditModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EditModule_SelectOperatorPresenterFactory(EditModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EditPresenter get() {
    // Each get() calls all three providers in argument order: database, local storage, then
    // analytics. Whether the instances are shared depends on each provider's scoping.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static EditModule_SelectOperatorPresenterFactory create(EditModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EditModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static EditPresenter selectOperatorPresenter(EditModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // Throws NullPointerException through checkNotNullFromProvides if selectOperatorPresenter
    // returns null, so an EditFragment never receives a null presenter from here.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource, analyticsTracker));
  }
}
