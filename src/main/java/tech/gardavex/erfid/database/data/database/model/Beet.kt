/*
 * Mutable holder pairing a text mobile ID and a text registration timestamp with three numeric
 * IDs.
 */
package tech.gardavex.erfid.database.data.database.model

class Beet(
var mobileID: String,
var regDateTime: String,
var autoID: Int,
var location: Long,
var nextID: Long
)
