/*
 * Returns the stored database port, held as text, from LocalStorageDataSource as a Single<String>;
 * the None parameter is unused.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetDbPort @Inject constructor(
    private val dataSource: LocalStorageDataSource
) : SingleUseCase<String, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<String> {
        return dataSource.dbPort
    }
}
