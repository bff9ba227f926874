/*
 * Keeps a function literal's body; the fun keyword is skipped.
 */
package net.melnetor.greenstone.grpl

object GRPLGrammarFunLitStmtSeqClosure : (List<*>) -> List<Statement> {
    override fun invoke(parts: List<*>) = parts[0] as List<Statement>
}
