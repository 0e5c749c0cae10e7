/*
 * Returns the stored emulator status flag from LocalStorageDataSource as a Single<Boolean>,
 * ignoring its None parameter.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetEmulatorStatus @Inject constructor(
    private val dataSource: LocalStorageDataSource
) : SingleUseCase<Boolean, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<Boolean> {
        return dataSource.emulatorStatus
    }
}
