package net.melnetor.greenstone.grpl

internal class GRPLGrammarBodyClosure2(private val grammar: GRPLGrammar) : () -> Any? {
    override fun invoke() = grammar.stmtList
}
