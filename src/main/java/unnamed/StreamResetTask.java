/*
 * Cancels one HTTP/2 stream by writing a reset with ErrorCode.CANCEL, then drops the stream's id
 * from the connection's pending push requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask implements Function0 {
    public final Http2StreamConnection connection;
    public final int streamId;
    public final List errors;

    public StreamResetTask(Http2StreamConnection connection, int n, List list) {
        this.connection = connection;
        this.streamId = n;
        this.errors = list;
    }

    @Override
    public final Object invoke() {
        Http2StreamConnection object = this.connection;
        int n = this.streamId;
        List list = this.errors;
        // These getClass calls are null checks on the push observer and the error list.
        object.pushObserver.getClass();
        list.getClass();
        try {
            object.writer.resetStream(n, ErrorCode.CANCEL);
            // Reached only when resetStream returns normally; an IOException skips this removal
            // and is swallowed.
            synchronized (object) {
                object.currentPushRequests.remove(n);
            }
        }
        catch (IOException iOException) {
            // the stream is dropped either way
        }
        return Unit.INSTANCE;
    }
}
