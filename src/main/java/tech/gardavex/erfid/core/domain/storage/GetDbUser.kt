/*
 * Returns the stored database user from LocalStorageDataSource as a Single<String>, ignoring its
 * None parameter.
 */
package tech.gardavex.erfid.core.domain.storage

import io.reactivex.Single
import javax.inject.Inject
import tech.gardavex.erfid.core.domain.SingleUseCase
import tech.gardavex.erfid.core.domain.UseCase

class GetDbUser @Inject constructor(
    private val dataSource: LocalStorageDataSource
) : SingleUseCase<String, UseCase.None>() {

    override fun execute(params: UseCase.None): Single<String> {
        return dataSource.dbUser
    }
}
