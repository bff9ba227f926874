/*
 * Pairs a condition body with the body it guards, forming one IfCondition for an if or elif
 * branch.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.utils.Tuple2

internal object GRPLGrammarIfCondClosure : (Tuple2<List<Statement>, List<Statement>>) -> IfCondition {
    override fun invoke(pair: Tuple2<List<Statement>, List<Statement>>): IfCondition {
        val (cond, body) = pair
        return IfCondition(cond, body)
    }
}
