/*
 * Builds the built-in stack, math and logic command groups and puts them ahead of a host's groups,
 * all working on the context's stack. Commands pop the right operand first, so "7 2 /" pops 2,
 * then 7, and pushes 3. Arithmetic keeps ints when both operands are ints and otherwise widens
 * both through asFloat. Because CommandSet takes the earliest group holding a name, a host group
 * cannot replace any of these names.
 */
package net.melnetor.greenstone.grpl.commands

import net.melnetor.greenstone.grpl.BoolVal
import net.melnetor.greenstone.grpl.FloatVal
import net.melnetor.greenstone.grpl.FunVal
import net.melnetor.greenstone.grpl.IntVal
import net.melnetor.greenstone.grpl.TypeError
import net.melnetor.greenstone.grpl.Value
import net.melnetor.greenstone.grpl.ValueType

/**
 * The base commands followed by [extraCmds].
 */
fun baseCmds(extraCmds: List<CommandGroup>) = CommandSet(listOf(stackCmds, mathCmds, logicCmds) + extraCmds)

/**
 * dup pushes the same value object twice.
 */
private val stackCmds = CommandGroup("stack", mapOf<String, Command>(
    "dup" to {
        val v = it.stack.pop()
        it.stack.push(v)
        it.stack.push(v)
    },
    "drop" to { it.stack.pop() },
    "swap" to {
        // The top goes into b, so "5 6 swap" leaves 6 above 5.
        val b = it.stack.pop()
        val a = it.stack.pop()
        it.stack.push(b)
        it.stack.push(a)
    },
    "call" to {
        // The body runs in this same context, so it shares the stack and variables with the
        // caller.
        val fn = it.stack.pop()
        if (fn !is FunVal) throw TypeError(fn, arrayOf(ValueType.FUN))
        it.exec(fn.body)
    }
))

/**
 * On two ints, / uses Int.div and truncates: "7 2 /" gives 3.
 */
private val mathCmds = CommandGroup("math", mapOf(
    "+" to arith(Int::plus, Double::plus),
    "-" to arith(Int::minus, Double::minus),
    "*" to arith(Int::times, Double::times),
    "/" to arith(Int::div, Double::div)
))

/**
 * < and > always compare as doubles, even for two ints.
 */
private val logicCmds = CommandGroup("logic", mapOf<String, Command>(
    "<" to compare { a, b -> a < b },
    ">" to compare { a, b -> a > b },
    "==" to {
        // Unlike the other binary commands, == accepts any two values and never raises a type
        // error.
        val b = it.stack.pop()
        val a = it.stack.pop()
        it.stack.push(BoolVal(a == b))
    },
    "not" to { it.stack.push(BoolVal(!it.stack.pop().asBoolOrErr())) }
))

/**
 * Pops b, then a, and pushes a op b: an int when both are ints, else a float.
 */
private fun arith(intOp: (Int, Int) -> Int, floatOp: (Double, Double) -> Double): Command = { ctx ->
    val b = ctx.stack.pop()
    val a = ctx.stack.pop()
    val ai = a.asInt()
    val bi = b.asInt()
    ctx.stack.push(if (ai != null && bi != null) IntVal(intOp(ai, bi)) else FloatVal(floatOp(number(a), number(b))))
}

/** Pops b, then a, and pushes whether a op b holds. */
private fun compare(op: (Double, Double) -> Boolean): Command = { ctx ->
    val b = ctx.stack.pop()
    val a = ctx.stack.pop()
    ctx.stack.push(BoolVal(op(number(a), number(b))))
}

/**
 * Accepts any value whose asFloat is non-null. A bool fails with a TypeError that names INT and
 * FLOAT.
 */
private fun number(v: Value) = v.asFloat() ?: throw TypeError(v, arrayOf(ValueType.INT, ValueType.FLOAT))
