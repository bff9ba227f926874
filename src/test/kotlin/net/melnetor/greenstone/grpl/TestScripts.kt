package net.melnetor.greenstone.grpl

import net.melnetor.greenstone.grpl.commands.CommandGroup

/** Parses [src] and runs it at once in a new context. */
internal fun runScript(src: String, extraCmds: List<CommandGroup> = emptyList()) =
    Context(extraCmds).also { it.execSync(GrplParser.parse(src)) }
