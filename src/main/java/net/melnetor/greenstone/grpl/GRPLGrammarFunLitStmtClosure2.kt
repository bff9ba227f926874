package net.melnetor.greenstone.grpl

internal object GRPLGrammarFunLitStmtClosure2 : (List<Statement>) -> FunStmt {
    override fun invoke(it: List<Statement>) = FunStmt("", it)
}
