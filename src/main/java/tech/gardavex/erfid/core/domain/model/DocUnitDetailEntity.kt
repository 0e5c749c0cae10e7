/*
 * Mutable record that links a unit to a document. docId, unitId and productId are required, every
 * other field may be null, and readDate is stored as a String.
 */
package tech.gardavex.erfid.core.domain.model

class DocUnitDetailEntity(var docId: Long, var unitId: Long, var productId: Long, var status: Long?,
                          var readDate: String?, var locationId: Long?, var newLocationId: Long?,
                          var sequenceNumber: Long?, var rfid: String?, var tid: String?, var userId: Long?,
                          var changed: Long?)
