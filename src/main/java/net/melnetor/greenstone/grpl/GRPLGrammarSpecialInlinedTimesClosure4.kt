package net.melnetor.greenstone.grpl

object GRPLGrammarSpecialInlinedTimesClosure4 : (List<*>) -> List<Statement> {
    override fun invoke(parts: List<*>) = parts[0] as List<Statement>
}
