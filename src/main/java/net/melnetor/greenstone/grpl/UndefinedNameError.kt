package net.melnetor.greenstone.grpl

/**
 * Happens when a name is neither a command nor a variable.
 */
class UndefinedNameError(val name: String) : ExecError("Undefined name $name")
