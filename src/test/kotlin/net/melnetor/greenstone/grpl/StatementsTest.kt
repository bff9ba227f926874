/*
 * Runs scripts covering if branches, while loops, functions and error traces. It also checks that
 * the suspending exec and execSync leave the same stack.
 */
package net.melnetor.greenstone.grpl

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class StatementsTest {
    @Test
    fun `takes each branch of an if`() {
        for ((n, expected) in listOf(1 to 10, 2 to 20, 3 to 30)) {
            // n is stored first, so each run takes exactly one branch: 1 gives 10, 2 gives 20 and
            // 3 gives 30.
            val ctx = runScript("$n =n if { n 1 == } { 10 } elif { n 2 == } { 20 } else { 30 }")
            assertEquals(listOf(IntVal(expected)), ctx.stack.list)
        }
    }

    @Test
    fun `stores variables and loops while the condition holds`() {
        // i goes 0, 1, 2, 3; the condition fails at 3, and the final i pushes 3.
        assertEquals(listOf(IntVal(3)), runScript("0 =i while { i 3 < } { i 1 + =i } i").stack.list)
    }

    @Test
    fun `calls named functions and literals`() {
        // "1 inc" gives 2. Then call runs the literal pushed by fun { 2 * }, doubling 2 to 4.
        assertEquals(listOf(IntVal(4)), runScript("fun inc { 1 + } 1 inc fun { 2 * } call").stack.list)
    }

    @Test
    fun `traces an error through a function call`() {
        val e = assertFailsWith<UndefinedNameError> { runScript("fun f {\n  1 nope\n}\nf") }
        // Innermost first: the nope inside f comes before the call site f.
        assertEquals(listOf("  1 nope\n    ^^^^", "f\n^"), e.trace.locations.map { it.underline() })
    }

    @Test
    fun `paced and immediate runs agree`() {
        val stmts = GrplParser.parse("1 =i while { i 4 < } { i i 1 + =i } fun { 2 } call")
        val paced = Context().also { runBlocking { it.exec(stmts) } }
        val sync = Context().also { it.execSync(stmts) }
        // The loop pushes i for 1, 2 and 3 before i reaches 4, and then call pushes 2.
        assertEquals(listOf(IntVal(1), IntVal(2), IntVal(3), IntVal(2)), paced.stack.list)
        assertEquals(paced.stack.list, sync.stack.list)
    }
}
