/*
 * Sends an HTTP/2 WINDOW_UPDATE for one stream through the connection's frame writer, granting the
 * peer windowSizeIncrement more bytes of flow-control window.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask implements Function0 {
    public final long windowSizeIncrement;
    public final int streamId;
    public final StreamConnection connection;


    public WindowUpdateTask(StreamConnection streamConnection, int streamId, long windowSizeIncrement) {
        this.connection = streamConnection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        StreamConnection streamConnection = this.connection;
        int streamId = this.streamId;
        long windowSizeIncrement = this.windowSizeIncrement;
        try {
            streamConnection.frameWriter.windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            streamConnection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
