/*
 * Records the emulator flag. execute forwards Param.isEmulator to setEmulatorStatus and returns
 * its Completable; the data source offers the flag back as both emulatorStatus and statusEmulator.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Completable
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.CompletableUseCase

class SetEmulatorStatus @Inject constructor(
  private val localStorageDataSource: LocalStorageDataSource
) : CompletableUseCase
<SetEmulatorStatus.Param>() {
  override fun execute(params: Param): Completable {
    return localStorageDataSource.setEmulatorStatus(params.isEmulator)
  }

  class Param(
    val isEmulator: Boolean
  )
}
