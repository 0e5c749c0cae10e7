/*
 * Builds the local key-value storage: one EncryptedSharedPreferences file, protected by a
 * MasterKey, is created once and wrapped in LocalStorageRepository, which the rest of the graph
 * sees as LocalStorageDataSource.
 */
package tech.gardavex.erfid.nordic.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.gardavex.erfid.core.data.LocalStorageRepository
import tech.gardavex.erfid.core.domain.storage.LocalStorageDataSource

@Module
class DataSourceModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        val mainKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        // Key names use AES256_SIV, which is deterministic, so the same preference key always maps
        // to the same stored name; values use AES256_GCM. Creation can throw, and the exception
        // surfaces from this provider.
        return EncryptedSharedPreferences.create(
            context,
            SHARED_NAME,
            mainKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    @Provides
    @Singleton
    fun provideLocalStorage(preferences: SharedPreferences, context: Context): LocalStorageDataSource {
        return LocalStorageRepository(preferences, context)
    }
}
