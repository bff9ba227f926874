package net.melnetor.greenstone.grpl

/**
 * Produces an error message for a type error.
 */
internal fun typeErrMsg(value: Value, expected: Array<ValueType>): String {
    // Two expected types appear as "A, B", using each type's toString.
    return "Expected type ${expected.joinToString(", ")}, but value $value had type ${value.type}."
}
