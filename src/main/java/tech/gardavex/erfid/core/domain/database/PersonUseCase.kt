/*
 * Maps people between PersonDao and PersonEntity. getAll loads every Person, converts them one at
 * a time and gathers them back into a list, decoding each stored password with decodeString.
 * addPerson stores the password exactly as given. getPerson passes the name and password straight
 * to the DAO.
 */
package tech.gardavex.erfid.core.domain.database

import io.reactivex.Completable
import io.reactivex.Single
import tech.gardavex.erfid.core.base.extension.decodeString
import tech.gardavex.erfid.core.domain.model.PersonEntity
import tech.gardavex.erfid.database.data.database.dao.PersonDao
import tech.gardavex.erfid.database.data.database.model.Person

class PersonUseCase(private val personDao: PersonDao) {

    fun getAll(): Single<List<PersonEntity>> {
        return personDao.getAll()
            .toObservable()
            .flatMapIterable { it }
            .map { tr -> PersonEntity(
                tr.id,
                tr.name,
                tr.clockNumber,
                tr.password?.decodeString(),
                tr.type,
                tr.changed
            ) }
            .toList()
    }

    fun addPerson(person: PersonEntity): Completable {
        return Completable.fromAction {
            personDao.addItem(Person(person.id, person.name, person.clockNumber, person.password, person.type, person.changed)) }
    }

    fun getPerson(name: String, password: String): Single<PersonEntity> {
        // Unlike getAll, this mapping copies the stored password without decoding it.
        return personDao.getPerson(name, password).map { tr -> PersonEntity(tr.id, tr.name, tr.clockNumber, tr.password, tr.type, tr.changed) }
    }

}
