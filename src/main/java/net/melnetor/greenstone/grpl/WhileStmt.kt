package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/**
 * Runs [body] while [cond] leaves true on the stack.
 */
@Serializable
data class WhileStmt(val cond: List<Statement>, val body: List<Statement>) : Statement() {
    override suspend fun exec(ctx: Context) {
        while (true) {
            ctx.exec(cond)
            if (!ctx.stack.pop().asBoolOrErr()) return
            ctx.exec(body)
        }
    }
}
