/*
 * Pushes its parsed value onto the stack each time it runs; the value is serialized with the
 * statement.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/** Pushes a literal value. */
@Serializable
data class LiteralStmt(val value: Value) : Statement() {
    override suspend fun exec(ctx: Context) {
        ctx.stack.push(value)
    }
}
