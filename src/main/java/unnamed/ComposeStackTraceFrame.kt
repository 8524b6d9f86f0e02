package unnamed

/**
 * Equality compares the key, the nullable source info and the nullable offset.
 */
data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: FrameSourceInfo?,
    val groupOffset: Int?
)
