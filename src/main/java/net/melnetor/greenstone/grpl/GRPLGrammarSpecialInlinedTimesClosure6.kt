package net.melnetor.greenstone.grpl

object GRPLGrammarSpecialInlinedTimesClosure6 : (List<*>) -> List<Statement> {
    override fun invoke(parts: List<*>) = parts[0] as List<Statement>
}
