/*
 * Keeps values in last-in, first-out order in a list: push appends to the end, and pop and peek
 * both read the end.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
class Stack {
    private val _stack = mutableListOf<Value>()

    val list: List<Value>
        get() = _stack

    val size: Int
        get() = _stack.size

    fun push(v: Value) {
        _stack.add(v)
    }

    fun pop(): Value {
        if (_stack.size > 0) {
            return _stack.removeAt(_stack.size - 1)
        } else {
            throw EmptyStackError()
        }
    }

    fun peek(): Value? {
        // Unlike pop, returns null on an empty stack instead of throwing.
        return if (_stack.size > 0) _stack[_stack.size - 1] else null
    }

    fun clear() {
        _stack.clear()
    }
}
