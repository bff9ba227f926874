package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

/**
 * Runs the body of the first condition that holds, else [elsebody] if there is one.
 */
@Serializable
data class IfStmt(val conds: List<IfCondition>, val elsebody: List<Statement>?) : Statement() {
    override suspend fun exec(ctx: Context) {
        for (cond in conds) {
            if (cond.exec(ctx)) return
        }
        if (elsebody != null) ctx.exec(elsebody)
    }
}
