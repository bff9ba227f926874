/*
 * Runs the example main on a sample script with stdout captured, then compares the printed lines
 * and the final stack.
 */
package net.melnetor.greenstone.grpl.example

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class RunScriptTest {
    @Test
    fun `runs the sample script`() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try {
            main(arrayOf("example/count.grpl"))
        } finally {
            // Restoring stdout in finally keeps later output visible even if main throws.
            System.setOut(stdout)
        }
        assertEquals("1\n2\n3\n16\n25\nStack: 22.0\n", out.toString())
    }
}
