/*
 * Runs the condition statements, pops a boolean from the context stack, and runs the body only
 * when it is true.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
data class IfCondition(val cond: List<Statement>, val body: List<Statement>) {
    suspend fun exec(ctx: Context): Boolean {
        // The condition must leave a boolean on top of the shared stack; the result reports
        // whether the body ran.
        ctx.exec(cond)
        if (!ctx.stack.pop().asBoolOrErr()) {
            // Condition was false, so don't run body
            return false
        }
        ctx.exec(body)
        return true
    }
}
