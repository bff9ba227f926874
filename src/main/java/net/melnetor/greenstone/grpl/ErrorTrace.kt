package net.melnetor.greenstone.grpl

/**
 * The source locations that an [ExecError] passed through, innermost first.
 */
class ErrorTrace {
    private val _locations = mutableListOf<SourceLocation>()

    val locations: List<SourceLocation>
        get() = _locations

    fun tagLocation(location: SourceLocation) {
        _locations.add(location)
    }
}
