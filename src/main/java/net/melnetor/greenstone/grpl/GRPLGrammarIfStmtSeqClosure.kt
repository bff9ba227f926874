package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.utils.Tuple2

object GRPLGrammarIfStmtSeqClosure :
        (List<*>) -> Tuple2<List<IfCondition>, List<Statement>?> {

    // The else body is optional and may be absent.
    override fun invoke(parts: List<*>): Tuple2<List<IfCondition>, List<Statement>?> =
            Tuple2(parts[0] as List<IfCondition>, parts[1] as List<Statement>?)
}
