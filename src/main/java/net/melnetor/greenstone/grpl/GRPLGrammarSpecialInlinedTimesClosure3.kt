package net.melnetor.greenstone.grpl

object GRPLGrammarSpecialInlinedTimesClosure3 : (List<*>) -> List<IfCondition> {
    override fun invoke(parts: List<*>) = parts[0] as List<IfCondition>
}
