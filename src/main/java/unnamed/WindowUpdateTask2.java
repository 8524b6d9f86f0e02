/*
 * Runs one frame write as a Kotlin no-argument function. invoke writes through the connection's
 * writer with the stored stream id, the window increment and the flag true. An IOException closes
 * the whole connection with PROTOCOL_ERROR passed as both error codes, along with the exception.
 * Either way it returns Unit.INSTANCE.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask2 implements Function0 {
    public final FrameConnection connection;
    public final int streamId;
    public final int windowIncrement;

    public WindowUpdateTask2(FrameConnection frameConnection, int streamId, int windowIncrement) {
        this.connection = frameConnection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override
    public final Object invoke() {
        FrameConnection frameConnection = this.connection;
        int streamId = this.streamId;
        int windowIncrement = this.windowIncrement;
        try {
            // The fields are copied into locals first, and the write is the only call that can
            // fail here.
            frameConnection.writer.writeFrame(streamId, windowIncrement, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // A failed write is not rethrown. Closing the connection is how the failure is
            // reported.
            frameConnection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
