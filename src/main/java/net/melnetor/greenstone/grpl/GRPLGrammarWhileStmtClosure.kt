/*
 * Builds a WhileStmt, whose first body is rerun as the condition before each pass of the second.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.utils.Tuple2

internal object GRPLGrammarWhileStmtClosure :
        (Tuple2<List<Statement>, List<Statement>>) -> WhileStmt {
    override fun invoke(pair: Tuple2<List<Statement>, List<Statement>>): WhileStmt {
        val (cond, body) = pair
        return WhileStmt(cond, body)
    }
}
