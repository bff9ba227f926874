/*
 * Serializable snapshot of a context's variables and stack; toContext rebuilds a Context from it.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable
import net.melnetor.greenstone.grpl.commands.CommandGroup

@Serializable
data class ContextSaveData(
    val vars: HashMap<String, Value> = hashMapOf(),
    val stack: Stack = Stack()
) {
    /**
     * The new context uses these same map and stack objects, not copies.
     */
    fun toContext(extraCmds: List<CommandGroup> = emptyList()) =
        Context(extraCmds, vars, stack)
}
