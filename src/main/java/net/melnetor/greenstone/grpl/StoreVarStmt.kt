/*
 * Assigns the value popped from the context's stack to the variable called name.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
data class StoreVarStmt(val name: String, override val location: SourceLocation) : LocatedStatement() {
    override suspend fun exec(ctx: Context) {
        ctx.setVar(name, ctx.stack.pop())
    }
}
