/*
 * Checks that a context survives a JSON round trip with its stack and variables, and that script
 * errors surface as their own ExecError types.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.json.Json
import net.melnetor.greenstone.grpl.commands.CommandGroup
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ContextTest {
    @Test
    fun `saves and restores a context`() {
        // The second script only reads x and calls sq, so both must survive the round trip; "x sq"
        // gives 9.
        val json = Json.encodeToString(runScript("fun sq { dup * } 3 =x 1.5 true null").saveData)
        val ten = CommandGroup("host", mapOf("ten" to { ctx -> ctx.stack.push(IntVal(10)) }))
        val ctx = Json.decodeFromString<ContextSaveData>(json).toContext(listOf(ten))
        ctx.execSync(GrplParser.parse("x sq ten"))
        assertEquals(listOf(FloatVal(1.5), BoolVal(true), NullVal, IntVal(9), IntVal(10)), ctx.stack.list)
    }

    @Test
    fun `reports script errors`() {
        assertEquals("nope", assertFailsWith<UndefinedNameError> { runScript("nope") }.name)
        assertFailsWith<EmptyStackError> { runScript("1 drop drop") }
        // The condition leaves 1, not a bool, so the if raises TypeError.
        assertFailsWith<TypeError> { runScript("if { 1 } { 2 }") }
    }
}
