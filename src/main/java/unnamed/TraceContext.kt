package unnamed

/**
 * The context ScheduleHelper.recordStackTrace writes an error's stack frames to: it hands out a
 * trace writer whose frame writer takes each frame (line number, "Class.method", file name) and is
 * closed after the last one. Nothing in this tree implements it.
 * DelegatingWrapper2 also names TraceContext.current(): TraceSpan, another shape (a tracing span), not
 * written here: a gap of that caller.
 */
interface TraceContext {

    fun traceWriter(): Writer

    interface Writer {
        val frameWriter: FrameWriter
    }

    interface FrameWriter {
        fun writeFrame(lineNumber: Int, method: String, fileName: String?)

        fun close()
    }
}
