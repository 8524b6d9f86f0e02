/*
 * A Function0 task that writes a stream reset with ErrorCode.CANCEL for one stream id, then
 * removes that id from the session's pushRequests. An IOException from the write is swallowed and
 * skips the removal, so the id stays in pushRequests in that case. The task returns Unit.INSTANCE
 * in every case.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class Http2StreamResetTask implements Function0 {
    public final Http2Session this$0;
    public final int $streamId;
    public final List $requestHeaders;

    public Http2StreamResetTask(Http2Session connection, int streamId, List requestHeaders, boolean finished) {
        this.this$0 = connection;
        this.$streamId = streamId;
        this.$requestHeaders = requestHeaders;
    }

    @Override
    public final Object invoke() {
        Http2Session connection = this.this$0;
        int streamId = this.$streamId;
        List requestHeaders = this.$requestHeaders;
        // A null pushObserver or null request headers throws NullPointerException before anything
        // is written.
        connection.pushObserver.getClass();
        requestHeaders.getClass();
        try {
            connection.writer.resetStream(streamId, ErrorCode.CANCEL);
            // pushRequests is changed only while holding the session object's monitor.
            synchronized (connection) {
                connection.pushRequests.remove(streamId);
                Unit unit = Unit.INSTANCE;
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
