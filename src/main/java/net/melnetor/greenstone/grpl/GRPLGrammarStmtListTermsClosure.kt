/*
 * Keeps the statements and drops the whitespace tokens between them, so an empty program gives an
 * empty list.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.combinators.Separated
import com.github.h0tk3y.betterParse.lexer.TokenMatch

object GRPLGrammarStmtListTermsClosure : (Separated<Statement, TokenMatch>) -> List<Statement> {
    override fun invoke(it: Separated<Statement, TokenMatch>) = it.terms
}
