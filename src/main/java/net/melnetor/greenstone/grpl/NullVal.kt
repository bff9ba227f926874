/*
 * Singleton value of type NULL that reports itself as null and displays as "null".
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/** Null value. */
@Serializable
object NullVal : Value(ValueType.NULL) {
    override fun isNull(): Boolean = true

    override fun displayStr(): String = "null"
}
