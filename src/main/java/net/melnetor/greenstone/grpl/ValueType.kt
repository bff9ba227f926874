package net.melnetor.greenstone.grpl

/** The kinds of values, as type errors name them. */
enum class ValueType {
    INT, FLOAT, BOOL, NULL, FUN
}
