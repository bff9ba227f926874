/*
 * Keeps the braced body's statements; the whitespace before it is skipped.
 */
package net.melnetor.greenstone.grpl

object GRPLGrammarSpacedBodySeqClosure : (List<*>) -> List<Statement> {
    override fun invoke(parts: List<*>) = parts[0] as List<Statement>
}
