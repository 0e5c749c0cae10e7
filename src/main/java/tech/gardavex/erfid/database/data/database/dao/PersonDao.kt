/*
 * Finds a person by credentials, lists or saves persons, and clears the table.
 */
package tech.gardavex.erfid.database.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.database.data.database.model.Person

@Dao
interface PersonDao {
    /**
     * The name matches regardless of case (COLLATE NOCASE), while the password must match exactly;
     * no match makes the Single fail with EmptyResultSetException.
     */
    @Query("SELECT * FROM persons WHERE name = :name COLLATE NOCASE AND password = :password")
    fun getPerson(name: String, password: String): Single<Person>

    @Query("SELECT * FROM persons")
    fun getAll(): Single<List<Person>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(person: Person)

    @Query("DELETE FROM persons")
    fun deleteAllItems(): Completable

    @Query("DELETE FROM sqlite_sequence WHERE name = 'persons'")
    fun dropSequence(): Completable
}
