package net.melnetor.greenstone.grpl

/**
 * An error in a running script. [trace] holds the source locations it passed through.
 */
open class ExecError(message: String) : Exception(message) {
    val trace = ErrorTrace()
}
