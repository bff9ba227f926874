/*
 * Base type for statements, each run against a Context by the suspending exec.
 */
package net.melnetor.greenstone.grpl

import kotlinx.serialization.Serializable

@Serializable
sealed class Statement {
    /** Executes this statement. */
    abstract suspend fun exec(ctx: Context)
}
