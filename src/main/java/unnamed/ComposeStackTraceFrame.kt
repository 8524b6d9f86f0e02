/*
 * Pairs a composition group key with optional source information and an optional offset inside
 * that group.
 */
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)
package unnamed

import androidx.compose.runtime.tooling.SourceInformation

data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: SourceInformation?,
    val groupOffset: Int?
)
