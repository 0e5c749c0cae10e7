/*
 * Supplies a DocumentPresenter. get() pulls an AppDatabase, a LocalStorageDataSource and an
 * AnalyticsTracker from their providers and passes them to the module's selectOperatorPresenter
 * method. The returned presenter is checked for null before it is handed out. The constructor and
 * create only store the module and the three providers, so nothing is resolved until get() runs.
 */
package tech.gardavex.erfid.nordic.ui.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.gardavex.erfid.core.analytics.AnalyticsTracker;
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource;
import tech.gardavex.erfid.core.ui.documents.DocumentPresenter;
import tech.gardavex.erfid.database.data.database.AppDatabase;

public final class DocumentModule_SelectOperatorPresenterFactory implements Factory<DocumentPresenter> {
  private final DocumentModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<LocalStorageDataSource> localStorageDataSourceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DocumentModule_SelectOperatorPresenterFactory(DocumentModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.localStorageDataSourceProvider = localStorageDataSourceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public DocumentPresenter get() {
    // The three providers are called on each get(), in argument order: database, then local
    // storage, then the analytics tracker. Whether the instances are shared depends on how each
    // provider is scoped.
    return selectOperatorPresenter(module, databaseProvider.get(), localStorageDataSourceProvider.get(), analyticsTrackerProvider.get());
  }

  public static DocumentModule_SelectOperatorPresenterFactory create(DocumentModule module, Provider<AppDatabase> databaseProvider, Provider<LocalStorageDataSource> localStorageDataSourceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DocumentModule_SelectOperatorPresenterFactory(module, databaseProvider, localStorageDataSourceProvider, analyticsTrackerProvider);
  }

  public static DocumentPresenter selectOperatorPresenter(DocumentModule instance, AppDatabase database, LocalStorageDataSource localStorageDataSource, AnalyticsTracker analyticsTracker) {
    // selectOperatorPresenter returns the DocumentPresenter here. If it returns null,
    // checkNotNullFromProvides throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.selectOperatorPresenter(database, localStorageDataSource, analyticsTracker));
  }
}
