/*
 * Sealed, serializable base for statements that carry their source location.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
sealed class LocatedStatement : Statement() {
    abstract val location: SourceLocation
}
