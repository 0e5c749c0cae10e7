package tech.gardavex.erfid.core.domain.database

import androidx.room.EmptyResultSetException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tech.gardavex.erfid.core.base.extension.encodeString
import tech.gardavex.erfid.core.domain.model.PersonEntity

@RunWith(RobolectricTestRunner::class)
class PersonUseCaseTest : DbTest() {

    @Test
    fun loginListAndSetPassword() {
        val persons = PersonUseCase(db.personDao())
        // Users list: passwords come out decoded from the stored Base64, missing ones stay null
        val all = persons.getAll().blockingGet()
        assertEquals(listOf("1:Admin:7:1234", "2:A. Novak:null:null", "3:M. Koval:null:null"),
            all.map { "${it.id}:${it.name}:${it.clockNumber}:${it.password}" })
        // Login matches the name in any case and the password in its stored (encoded) form
        assertEquals(1L, persons.getPerson("ADMIN", "1234".encodeString()).blockingGet().id)
        persons.getPerson("Admin", "4321".encodeString()).test().assertError(EmptyResultSetException::class.java)
        // Creating a missing password rewrites that person's row, marked for upload
        val novak = all[1]
        persons.addPerson(PersonEntity(novak.id, novak.name, null, "77".encodeString(), null, 1)).blockingAwait()
        assertEquals(2L, persons.getPerson("a. novak", "77".encodeString()).blockingGet().id)
        assertEquals(listOf("3|1"), q("SELECT COUNT(*), SUM(Changed) FROM M3_PERSON"))
    }
}
