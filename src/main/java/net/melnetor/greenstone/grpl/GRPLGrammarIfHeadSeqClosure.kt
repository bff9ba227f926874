/*
 * Keeps the branch list; the leading if keyword is a skipped part.
 */
package net.melnetor.greenstone.grpl

object GRPLGrammarIfHeadSeqClosure : (List<*>) -> List<IfCondition> {
    override fun invoke(parts: List<*>) = parts[0] as List<IfCondition>
}
