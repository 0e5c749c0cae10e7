/*
 * Supplies a fixed decor list of five entities with ids 0 through 4.
 */
package tech.gardavex.erfid.core.domain

import tech.gardavex.erfid.core.domain.model.custom.DecorEntity

class DecorUseCase {

    /**
     * A new ArrayList is built on every call, so a caller may change its copy without affecting
     * later calls.
     */
    fun getDecorItems(): ArrayList<DecorEntity> =
        arrayListOf(
            DecorEntity(0),
            DecorEntity(1),
            DecorEntity(2),
            DecorEntity(3),
            DecorEntity(4)
        )
}
