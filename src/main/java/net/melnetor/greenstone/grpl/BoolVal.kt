/*
 * Holds a script boolean, which scripts and hosts see as true or false.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
data class BoolVal(val v: Boolean) : Value(ValueType.BOOL) {

    override fun displayStr(): String = "$v"
}
