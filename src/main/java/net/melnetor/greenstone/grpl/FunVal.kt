package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/**
 * A function: calling it runs [body] in the caller's context, with the same stack and variables.
 */
@Serializable
data class FunVal(val body: List<Statement>) : Value(ValueType.FUN) {

    override fun displayStr(): String = "<fun>"
}
