/*
 * Deferred task that cancels an HTTP/2 stream. It discards byteCount bytes from the source buffer
 * and writes a RST_STREAM frame with CANCEL for streamId. It then removes the stream id from the
 * connection's pending set while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamCancelTask implements Function0 {
    public final Http2Session connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    /**
     * The trailing boolean argument is accepted but not stored.
     */
    public StreamCancelTask(Http2Session http2Session, int i, Buffer2 buffer2, int i2, boolean z) {
        this.connection = http2Session;
        this.streamId = i;
        this.source = buffer2;
        this.byteCount = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Session connection = this.connection;
        int i = this.streamId;
        Buffer2 source = this.source;
        int i2 = this.byteCount;
        // An IOException from the skip or the reset write is swallowed, Unit is still returned,
        // and the stream id then stays in pendingStreams.
        try {
            connection.streamListener.getClass();
            source.skip(i2);
            connection.frameWriter.writeReset(i, ErrorCode.CANCEL);
            // Removal is done while holding the connection's monitor, so other code that
            // synchronizes on the connection sees a consistent pendingStreams.
            synchronized (connection) {
                connection.pendingStreams.remove(i);
                Unit unit = Unit.INSTANCE;
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
