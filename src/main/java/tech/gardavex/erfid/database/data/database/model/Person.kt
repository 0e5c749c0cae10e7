/*
 * Mutable holder with a required id, while name, clockNumber, password, type and changed are all
 * nullable.
 */
package tech.gardavex.erfid.database.data.database.model

class Person(
    var id: Long,
    var name: String?,
    var clockNumber: String?,
    var password: String?,
    var type: String?,
    var changed: Long?
)
