package net.melnetor.greenstone.grpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import net.melnetor.greenstone.grpl.commands.CommandGroup
import net.melnetor.greenstone.grpl.commands.CommandSet
import net.melnetor.greenstone.grpl.commands.baseCmds

/**
 * An execution context that GRPL scripts can be run in.
 */
class Context(
    extraCmds: List<CommandGroup> = emptyList(),
    private val vars: HashMap<String, Value> = hashMapOf(),
    val stack: Stack = Stack()
) {
    val commands: CommandSet = baseCmds(extraCmds)

    private var delay = true

    /**
     * Holds this context's own map and stack, not copies, so later changes show through.
     */
    val saveData: ContextSaveData get() = ContextSaveData(
        vars = vars,
        stack = stack
    )

    /**
     * Run the given statements without allowing them to delay.
     */
    fun execSync(stmts: List<Statement>) {
        delay = false
        try {
            runBlocking { exec(stmts) }
        } finally {
            // Restored even when exec throws, so later exec calls pause between statements again.
            delay = true
        }
    }

    /**
     * Run a series of statements in the current context.
     */
    suspend fun exec(stmts: List<Statement>) {
        var stmt: Statement? = null
        try {
            for (s in stmts) {
                stmt = s
                s.exec(this)
                if (delay) {
                    // Pauses 10 ms after each statement, except during execSync.
                    delay(10)
                }
            }
        } catch (e: ExecError) {
            // Only located statements can tag the trace; other errors are rethrown without a
            // location.
            if (stmt is LocatedStatement)
                e.trace.tagLocation(stmt.location)
            throw e
        }
    }

    /**
     * Get the value of a variable.
     */
    fun getVar(name: String) = vars[name] ?: throw UndefinedNameError(name)

    /**
     * Assign a value to a variable.
     */
    fun setVar(name: String, v: Value) {
        vars[name] = v
    }
}
