package net.melnetor.greenstone.grpl.commands

/**
 * A named group of commands, such as a host hands to a [net.melnetor.greenstone.grpl.Context].
 */
class CommandGroup(val name: String, val cmds: Map<String, Command>)
