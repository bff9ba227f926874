package net.melnetor.greenstone.grpl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A value that scripts push, pop and store in variables.
 */
@Serializable
sealed class Value(
    /** Saved as "valueType", since Json's class discriminator is already called "type". */
    @SerialName("valueType") val type: ValueType
) {
    open fun asInt(): Int? = null

    open fun asFloat(): Double? = null

    open fun isNull(): Boolean = false

    /** How scripts and hosts show this value. */
    abstract fun displayStr(): String

    /**
     * The boolean this value holds; a [TypeError] when it is not a bool.
     */
    fun asBoolOrErr(): Boolean = (this as? BoolVal)?.v ?: throw TypeError(this, arrayOf(ValueType.BOOL))
}
