package net.melnetor.greenstone.grpl.commands

/**
 * The commands of several groups. Where two groups hold the same name, the earlier one's is used.
 */
class CommandSet(val groups: List<CommandGroup>) {
    operator fun get(name: String): Command? = groups.firstNotNullOfOrNull { it.cmds[name] }
}
