/*
 * Builds an IfStmt from its branches and an else body, which is null when the source has no else.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.utils.Tuple2

internal object GRPLGrammarIfStmtClosure : (Tuple2<List<IfCondition>, List<Statement>?>) -> IfStmt {
    override fun invoke(pair: Tuple2<List<IfCondition>, List<Statement>?>): IfStmt {
        val (conds, elsebody) = pair
        return IfStmt(conds, elsebody)
    }
}
