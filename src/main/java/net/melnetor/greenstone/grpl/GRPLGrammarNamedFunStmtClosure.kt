package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.utils.Tuple2

internal object GRPLGrammarNamedFunStmtClosure :
        (Tuple2<TokenMatch, List<Statement>>) -> FunStmt {

    override fun invoke(pair: Tuple2<TokenMatch, List<Statement>>): FunStmt {
        val (name, body) = pair
        // The function name follows the first four characters of the token.
        return FunStmt(name.text.substring(4), body)
    }
}
