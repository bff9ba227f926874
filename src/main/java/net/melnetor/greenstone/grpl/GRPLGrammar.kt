/*
 * Turns GRPL source text into a list of statements using better-parse. The tokenizer splits the
 * text by the token order below. The parsers then nest: a program is a whitespace-separated
 * statement list, and each statement is a literal, a store, a name, or an if, while or fun form.
 * The bodies of those forms are braced statement lists again. Each seq result goes to a closure
 * object, which picks out the unskipped parts and builds the statement or the pair the next
 * closure expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.combinators.AndCombinator
import com.github.h0tk3y.betterParse.combinators.map
import com.github.h0tk3y.betterParse.combinators.optional
import com.github.h0tk3y.betterParse.combinators.or
import com.github.h0tk3y.betterParse.combinators.separated
import com.github.h0tk3y.betterParse.combinators.unaryMinus
import com.github.h0tk3y.betterParse.grammar.Grammar
import com.github.h0tk3y.betterParse.grammar.parser
import com.github.h0tk3y.betterParse.lexer.TokenMatch
import com.github.h0tk3y.betterParse.lexer.literalToken
import com.github.h0tk3y.betterParse.lexer.regexToken
import com.github.h0tk3y.betterParse.parser.Parser

/** Ends a keyword or literal where its word ends, so that a longer word ("iffy") is a name. */
private const val END = "(?![^\\s{}])"

/**
 * The grammar of GRPL programs. The root parser gives the program's `List<Statement>`; [input] is
 * the whole program, which the statements' source locations point into.
 */
internal class GRPLGrammar(private val input: String) : Grammar<List<Statement>>() {
    // Tokens are tried in this order: the keywords that begin with whitespace come before ws.
    private val elifKw by regexToken("\\s+elif$END")
    /**
     * The keyword tokens absorb their leading whitespace, so else or elif after whitespace always
     * lexes as a keyword and can never be a name there.
     */
    private val elseKw by regexToken("\\s+else$END")
    /**
     * ws separates statements, and it is also skipped as padding inside braces and before each
     * body.
     */
    private val ws by regexToken("\\s+")
    private val lbrace by literalToken("{")
    private val rbrace by literalToken("}")
    /**
     * END makes "iffy" fail here at the f, so it falls through to word.
     */
    private val ifKw by regexToken("if$END")
    private val whileKw by regexToken("while$END")
    /**
     * Exactly one space may sit between fun and the name. "fun {" cannot match here, because the
     * name excludes braces, so it falls to funKw.
     */
    private val namedFun by regexToken("fun [^\\s{}]+")
    private val funKw by regexToken("fun$END")
    /**
     * "1.5x" matches neither number token, since END rejects the x, so it becomes a word.
     */
    private val floatLit by regexToken("-?\\d+\\.\\d+$END")
    private val intLit by regexToken("-?\\d+$END")
    private val boolLit by regexToken("(true|false)$END")
    private val nullLit by regexToken("null$END")
    /**
     * The lookahead keeps "==" a word. A lone "=" has nothing after it, so it is a word too, while
     * "=x" stores into x.
     */
    private val store by regexToken("=(?!=)[^\\s{}]+")
    private val word by regexToken("[^\\s{}]+")

    /**
     * parser(...) defers reading stmtList, which is initialised after this property; reading it
     * directly here would get null. The optional ws means "{ }" and "{}" both give an empty list.
     */
    private val body = seq(GRPLGrammarBodySeqClosure, -lbrace, -optional(ws),
            parser(GRPLGrammarBodyClosure(this)), -optional(ws), -rbrace)
    private val spacedBody = seq(GRPLGrammarSpacedBodySeqClosure, -ws, body)

    /**
     * A condition body and a run body, each after whitespace: "if { a } { b }" gives
     * IfCondition([a], [b]).
     */
    private val ifCond = seq(GRPLGrammarIfCondSeqClosure, spacedBody, spacedBody) map
            GRPLGrammarIfCondClosure
    /**
     * separated needs at least one condition, so "if x" fails to parse. Any further conditions
     * follow elifKw tokens.
     */
    private val ifHead = seq(GRPLGrammarIfHeadSeqClosure, -ifKw,
            separated(ifCond, elifKw) map GRPLGrammarIfCondTermsClosure)
    private val elsePart = seq(GRPLGrammarElsePartSeqClosure, -elseKw, spacedBody)
    /**
     * optional gives null for a missing else, and IfStmt keeps that null as elsebody.
     */
    private val ifStmt = seq(GRPLGrammarIfStmtSeqClosure, ifHead, optional(elsePart)) map
            GRPLGrammarIfStmtClosure

    private val whileHead = seq(GRPLGrammarWhileHeadSeqClosure, -whileKw, spacedBody)
    /**
     * The first spaced body is the condition and the second is the loop body.
     */
    private val whileStmt = seq(GRPLGrammarWhileStmtSeqClosure, whileHead, spacedBody) map
            GRPLGrammarWhileStmtClosure

    /**
     * The token keeps "fun sq" whole, and the closure cuts it down to the name.
     */
    private val namedFunStmt = seq(GRPLGrammarNamedFunStmtSeqClosure, namedFun, spacedBody) map
            GRPLGrammarNamedFunStmtClosure
    /**
     * A function literal gets an empty name, which makes FunStmt push it instead of storing it.
     */
    private val funLitStmt = seq(GRPLGrammarFunLitStmtSeqClosure, -funKw, spacedBody) map
            GRPLGrammarFunLitStmtClosure

    /**
     * Token text converts directly, so "-3" gives IntVal(-3) and "null" gives the single NullVal.
     */
    private val literal: Parser<Value> = (floatLit map { FloatVal(it.text.toDouble()) }) or
            (intLit map { IntVal(it.text.toInt()) }) or
            (boolLit map { BoolVal(it.text.toBoolean()) }) or
            (nullLit map { NullVal })

    /**
     * Each alternative starts with its own token, so at most one can match. Only names and stores
     * carry a source location for error traces.
     */
    private val stmt: Parser<Statement> = ifStmt or whileStmt or namedFunStmt or funLitStmt or
            (literal map { LiteralStmt(it) }) or
            (store map { StoreVarStmt(it.text.substring(1), locate(it)) }) or
            (word map { NameStmt(it.text, locate(it)) })

    /** Statements separated by whitespace, none or more. */
    val stmtList = separated(stmt, ws, acceptZero = true) map GRPLGrammarStmtListTermsClosure

    /**
     * Leading and trailing whitespace around the statements is skipped, so " \n " parses to an
     * empty list.
     */
    override val rootParser: Parser<List<Statement>> =
            seq(GRPLGrammarRootParserSeqClosure, -optional(ws), stmtList, -optional(ws))

    /**
     * Turns the token's position in input into a SourceLocation for traces and underlining.
     */
    private fun locate(match: TokenMatch) = SourceLocation.fromTokenMatch(input, match)

    /** A sequence of parsers and skipped parsers, whose results [transform] joins. */
    private fun <R> seq(transform: (List<Any?>) -> R, vararg parts: Any) = AndCombinator(parts.toList(), transform)
}
