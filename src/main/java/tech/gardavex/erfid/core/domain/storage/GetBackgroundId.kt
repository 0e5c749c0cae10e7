/*
 * Returns the stored background id from LocalStorageDataSource as a Single<Long>, ignoring its
 * None parameter.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetBackgroundId @Inject constructor(
    private val dataSource: LocalStorageDataSource
) : SingleUseCase<Long, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<Long> {
        return dataSource.backgroundId
    }
}
