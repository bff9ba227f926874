/*
 * Keeps the whole "fun name" token, not just its text, alongside the body statements.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.utils.Tuple2

object GRPLGrammarNamedFunStmtSeqClosure : (List<*>) -> Tuple2<TokenMatch, List<Statement>> {
    override fun invoke(parts: List<*>) = Tuple2(parts[0] as TokenMatch, parts[1] as List<Statement>)
}
