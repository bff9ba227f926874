package net.melnetor.greenstone.grpl

/**
 * Happens when you try to pop an empty stack.
 */
class EmptyStackError : ExecError("Tried to pop empty stack")
