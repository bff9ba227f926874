/*
 * Holds a script float, and answers asFloat so that number-taking commands accept it.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
data class FloatVal(val v: Double) : Value(ValueType.FLOAT) {

    override fun asFloat(): Double? = v

    override fun displayStr(): String = "$v"
}
