/*
 * Builds an unnamed FunStmt, which pushes its function when run.
 */
package net.melnetor.greenstone.grpl

internal object GRPLGrammarFunLitStmtClosure : (List<Statement>) -> FunStmt {
    override fun invoke(it: List<Statement>) = FunStmt("", it)
}
