package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/**
 * Stores a function of [body] in the variable [name], or pushes it when [name] is empty (a
 * function literal).
 */
@Serializable
data class FunStmt(val name: String, val body: List<Statement>) : Statement() {
    override suspend fun exec(ctx: Context) {
        val fn = FunVal(body)
        if (name.isEmpty()) ctx.stack.push(fn) else ctx.setVar(name, fn)
    }
}
