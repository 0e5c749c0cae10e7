/*
 * Returns the stored device id synchronously from LocalStorageDataSource, without a Single.
 */
package tech.gardavex.erfid.core.domain.storage

import javax.inject.Inject

class GetDeviceId @Inject constructor(
    private val dataSource: LocalStorageDataSource
) {

    fun execute(): String {
        return dataSource.deviceId
    }
}
