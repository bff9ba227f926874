/*
 * Runs short scripts through runScript and checks three things: the stack left behind, a host
 * command's result and the TypeError text for bad arithmetic.
 */
package net.melnetor.greenstone.grpl

import net.melnetor.greenstone.grpl.commands.CommandGroup
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class CommandsTest {
    @Test
    fun `runs the base commands`() {
        // Worked values: "1 2 + 3 *" gives 9, "1.5 2 *" gives 3.0, "7 2 /" truncates to 3, and "1
        // 2 -" gives -1.
        val ctx = runScript("1 2 + 3 * 1.5 2 * 2 3 < 3 2 > false not 2 2 == 4 dup 5 6 swap drop 7 2 / 1 2 -")
        assertEquals(listOf(IntVal(9), FloatVal(3.0), BoolVal(true), BoolVal(true), BoolVal(true), BoolVal(true),
            IntVal(4), IntVal(4), IntVal(6), IntVal(3), IntVal(-1)), ctx.stack.list)
    }

    @Test
    fun `calls a host's commands`() {
        val host = CommandGroup("host", mapOf("twice" to { ctx -> ctx.stack.push(IntVal(ctx.stack.pop().asInt()!! * 2)) }))
        assertEquals(listOf(IntVal(42)), runScript("21 twice", listOf(host)).stack.list)
    }

    @Test
    fun `refuses arithmetic on a bool`() {
        val e = assertFailsWith<TypeError> { runScript("true 1 +") }
        assertEquals("Expected type INT, FLOAT, but value BoolVal(v=true) had type BOOL.", e.message)
    }
}
