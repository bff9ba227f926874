package net.melnetor.greenstone.grpl

import com.github.h0tk3y.betterParse.lexer.TokenMatch
import kotlin.math.max
import kotlinx.serialization.Serializable

/**
 * Describes a location within a source file.
 *
 * This is used to include error information in parsed expressions & statements.
 */
@Serializable
class SourceLocation(
    val input: String,

    /**
     * The position in the file in characters.
     * This should be a range of characters.
     */
    val pos: Pair<Int, Int>
) {

    /**
     * Start and end position in the line.
     */
    var linePos = Pair(0, 0)
        private set

    /** The index in `input` of this line's first character. */
    private var lineStart = 0
    /** The index in `input` just past this line's last character. */
    private var lineEnd = 0

    init {
        val start = pos.first
        val end = pos.second

        // Get the line start and end.
        lineStart = max(0, input.lastIndexOf('\n', start - 1) + 1)
        // The search starts from the end, so a span crossing newlines makes sourceLine cover every
        // line it touches.
        lineEnd = input.indexOf('\n', end)
        if (lineEnd == -1) lineEnd = input.length

        linePos = Pair(start - lineStart, end - lineStart)
    }

    val sourceLine: String
        get() = input.substring(lineStart, lineEnd)

    override fun toString(): String {
        return "Position ${linePos.first}, ${linePos.second} in line $sourceLine"
    }

    /**
     * Underlines this location.
     */
    fun underline(): String {
        val spaces = " ".repeat(linePos.first)
        // repeat throws on a negative count, so pos.second must not be below pos.first.
        val line = "^".repeat(linePos.second - linePos.first)

        return "$sourceLine\n$spaces$line"
    }

    companion object {

        fun fromTokenMatch(input: String, match: TokenMatch): SourceLocation {
            return SourceLocation(input, Pair(match.offset, match.offset + match.text.length))
        }
    }
}
