package net.melnetor.greenstone.grpl

internal class GRPLGrammarBodyClosure(private val grammar: GRPLGrammar) : () -> Any? {
    override fun invoke() = grammar.stmtList
}
