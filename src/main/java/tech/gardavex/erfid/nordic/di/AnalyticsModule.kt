/*
 * Wires analytics in three steps: the Firebase Analytics instance is wrapped by
 * AnalyticsPlatformRepository and exposed as AnalyticsPlatformTracker, and that tracker plus
 * LocalStorageDataSource feed AnalyticsRepository, which is exposed as AnalyticsTracker. All three
 * providers are @Singleton, so each object is built at most once per component.
 */
package tech.gardavex.erfid.nordic.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.gardavex.erfid.core.analytics.AnalyticsPlatformRepository
import tech.gardavex.erfid.core.analytics.AnalyticsPlatformTracker
import tech.gardavex.erfid.core.analytics.AnalyticsRepository
import tech.gardavex.erfid.core.analytics.AnalyticsTracker
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource

@Module
class AnalyticsModule {
    @Provides
    @Singleton
    fun provides(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Provides
    @Singleton
    fun providePlatform(firebaseAnalytics: FirebaseAnalytics): AnalyticsPlatformTracker {
        return AnalyticsPlatformRepository(firebaseAnalytics)
    }

    @Provides
    @Singleton
    fun provide(
        analyticsPlatformTracker: AnalyticsPlatformTracker,
        dataSource: LocalStorageDataSource
    ): AnalyticsTracker {
        // LocalStorageDataSource is not provided in this module; in AppComponent it comes from
        // DataSourceModule, so the two modules have to be installed together.
        return AnalyticsRepository(analyticsPlatformTracker, dataSource)
    }
}
