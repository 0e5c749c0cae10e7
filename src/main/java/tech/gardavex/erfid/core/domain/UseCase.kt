/*
 * Base contract in which execute maps an input to an output, and None serves calls that need no
 * input.
 */
package tech.gardavex.erfid.core.domain

interface UseCase<out OutputT, in InputT> {

    fun execute(params: InputT): OutputT

    object None
}
