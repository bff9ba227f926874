/*
 * Parses sample programs and checks each statement form, source locations and rejected input.
 */
package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.parser.ParseException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GrammarTest {
    /**
     * Casts each statement to NameStmt, so a list holding anything else fails the test.
     */
    private fun names(stmts: List<Statement>?) = stmts!!.map { (it as NameStmt).name }

    @Test
    fun `parses every form`() {
        // Index map of the result: 0 to 4 are literals, 5 is the store, 6 to 8 are names, 9 and 10
        // are ifs, 11 is the while, 12 is the named fun and 13 is the function literal.
        val s = GrplParser.parse("""
            12 -3 1.5 true null =x x iffy ==
            if { a } { b } elif {c} {d} else { e } if { a } { }
            while { w } { 1 } fun sq { dup * } fun { 2 }
        """)
        assertEquals(listOf(IntVal(12), IntVal(-3), FloatVal(1.5), BoolVal(true), NullVal),
            s.take(5).map { (it as LiteralStmt).value })
        assertEquals("x", (s[5] as StoreVarStmt).name)
        // iffy and == are names: END stops if at the f, and store's lookahead rejects ==.
        assertEquals(listOf("x", "iffy", "=="), names(s.subList(6, 9)))
        val ifs = s[9] as IfStmt
        assertEquals("abcde".map { "$it" }, ifs.conds.flatMap { names(it.cond) + names(it.body) } + names(ifs.elsebody))
        assertEquals(null, (s[10] as IfStmt).elsebody)
        assertEquals(listOf("w"), names((s[11] as WhileStmt).cond))
        assertEquals(listOf(LiteralStmt(IntVal(1))), (s[11] as WhileStmt).body)
        assertEquals("sq", (s[12] as FunStmt).name)
        assertEquals(listOf("dup", "*"), names((s[12] as FunStmt).body))
        assertEquals(listOf(FunStmt("", listOf(LiteralStmt(IntVal(2))))), s.drop(13))
        assertEquals(emptyList(), GrplParser.parse(" \n "))
    }

    @Test
    fun `locates a name on a later line`() {
        val stmt = GrplParser.parse("1\n  foo bar")[1] as NameStmt
        // The location keeps the whole line and underlines the name's three columns.
        assertEquals("  foo bar\n  ^^^", stmt.location.underline())
    }

    @Test
    fun `rejects malformed source`() {
        // Each fails in its own way: an unclosed brace, an if with no bodies, and fun with no
        // body.
        for (src in listOf("while { 1 } { 2", "if x", "fun")) {
            assertFailsWith<ParseException> { GrplParser.parse(src) }
        }
    }
}
