package unnamed

/**
 * Shortens a stack trace before it is reported; ColorUtils drops repeated cycles of frames.
 */
interface StackTraceCompressor {
    fun compressStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement>
}
