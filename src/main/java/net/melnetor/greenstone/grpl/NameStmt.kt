package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/**
 * Runs the command called [name], or else reads the variable: a function is run in the same
 * context, any other value is pushed.
 */
@Serializable
data class NameStmt(val name: String, override val location: SourceLocation) : LocatedStatement() {
    override suspend fun exec(ctx: Context) {
        val cmd = ctx.commands[name]
        if (cmd != null) return cmd(ctx)
        val value = ctx.getVar(name)
        if (value is FunVal) ctx.exec(value.body) else ctx.stack.push(value)
    }
}
