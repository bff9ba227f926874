package net.melnetor.greenstone.grpl

/**
 * Happens when a value is not of a type that an operation expects.
 */
class TypeError(value: Value, expected: Array<ValueType>) : ExecError(typeErrMsg(value, expected))
