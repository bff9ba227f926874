package net.melnetor.greenstone.grpl.commands

import net.melnetor.greenstone.grpl.Context

/** A command that scripts call by name. */
typealias Command = suspend (Context) -> Unit
