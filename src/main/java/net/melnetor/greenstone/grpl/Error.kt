package net.melnetor.greenstone.grpl

import kotlin.collections.joinToString

/**
 * Produces an error message for a type error.
 */
internal fun typeErrMsg(value: Value, expected: Array<ValueType>): String {
    // Two expected types appear as "A, B", using each type's toString.
    val expectedLst = expected.joinToString(", ")
    return "Expected type $expectedLst, but value $value had type ${value.type}."
}
