/*
 * Yields the grammar's stmtList on demand, so body can refer to it before that property exists.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.parser.Parser

internal class GRPLGrammarBodyClosure(private val grammar: GRPLGrammar) : () -> Parser<List<Statement>> {
    override fun invoke() = grammar.stmtList
}
