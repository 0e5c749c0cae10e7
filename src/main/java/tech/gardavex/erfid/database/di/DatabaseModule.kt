/*
 * Gives Dagger one Room database per singleton scope, built from the injected Context and stored
 * under the name in DB_NAME.
 */
package tech.gardavex.erfid.database.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.gardavex.erfid.database.data.database.AppDatabase

@Module
class DatabaseModule {

  @Provides
  @Singleton
  fun provideAppDatabase(context: Context): AppDatabase {
    return Room.databaseBuilder(context, AppDatabase::class.java, DB_NAME)
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .build()
  }

  companion object {

    const val DB_NAME = "Data.db"
    const val DB_DIR = "databases"
  }
}
