/*
 * Serializable Value holding an Int, tagged INT, widened to Double for float reads.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
data class IntVal(val v: Int) : Value(ValueType.INT) {

    override fun asInt(): Int? = v

    override fun asFloat(): Double? = v.toDouble()

    override fun displayStr(): String = "$v"
}
