package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.grammar.parseToEnd

object GrplParser {
    /**
     * Source goes to both grammar constructor and parseToEnd, which throws on failure.
     */
    fun parse(prgm: String): List<Statement> =
            GRPLGrammar(prgm).parseToEnd(prgm)
}
