/*
 * Drops the elif separator tokens and keeps the branches in source order, with the if branch
 * first.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.combinators.Separated
import com.github.h0tk3y.betterParse.lexer.TokenMatch

object GRPLGrammarIfCondTermsClosure : (Separated<IfCondition, TokenMatch>) -> List<IfCondition> {
    override fun invoke(it: Separated<IfCondition, TokenMatch>) = it.terms
}
