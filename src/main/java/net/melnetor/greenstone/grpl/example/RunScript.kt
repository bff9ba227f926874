package net.melnetor.greenstone.grpl.example

import com.github.h0tk3y.betterParse.parser.ParseException
import java.io.File
import kotlinx.coroutines.runBlocking
import net.melnetor.greenstone.grpl.Context
import net.melnetor.greenstone.grpl.ExecError
import net.melnetor.greenstone.grpl.GrplParser
import net.melnetor.greenstone.grpl.commands.CommandGroup

/**
 * Runs the script file named by the first argument as a host would, with an extra `print`
 * command, then prints the values left on the stack.
 */
fun main(args: Array<String>) {
    val io = CommandGroup("io", mapOf("print" to { ctx -> println(ctx.stack.pop().displayStr()) }))
    val ctx = Context(listOf(io))
    try {
        val stmts = GrplParser.parse(File(args[0]).readText())
        runBlocking { ctx.exec(stmts) }
        println("Stack: " + ctx.stack.list.joinToString(" ") { it.displayStr() })
    } catch (e: ExecError) {
        println("Error: ${e.message}")
        e.trace.locations.forEach { println(it.underline()) }
    } catch (e: ParseException) {
        println("Parse error: ${e.message}")
    }
}
