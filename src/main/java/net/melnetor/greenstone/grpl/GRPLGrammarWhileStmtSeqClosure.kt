/*
 * Packs the condition body and the loop body into a pair, in source order.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.utils.Tuple2

object GRPLGrammarWhileStmtSeqClosure : (List<*>) -> Tuple2<List<Statement>, List<Statement>> {
    override fun invoke(parts: List<*>) =
            Tuple2(parts[0] as List<Statement>, parts[1] as List<Statement>)
}
