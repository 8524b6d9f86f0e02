/*
 * Wraps an output stream to record a request's payload size and timing into a network metric.
 * Every write forwards to the delegate first, then adds the written length to a running count and
 * sets it on the builder. close sets the final count, writes the timer reading onto the metric
 * message, and closes the delegate. An IOException from the delegate in any method triggers
 * recordTimerAndClose with the timer and builder before it is rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.OutputStream;

public final class NetworkMetricOutputStream extends OutputStream {

    public final OutputStream delegate;

    public final RequestMetricBuilder metricBuilder;

    public final Timer timer;

    // -1 until something has been written
    public long bytesWritten = -1;

    public NetworkMetricOutputStream(OutputStream outputStream, RequestMetricBuilder builder, Timer timer) {
        this.delegate = outputStream;
        this.metricBuilder = builder;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        long j = this.bytesWritten;
        RequestMetricBuilder builder = this.metricBuilder;
        // A stream that was never written to reports no payload size at all rather than zero.
        if (j != -1) {
            builder.setRequestPayloadBytes(j);
        }
        Timer timer = this.timer;
        // The timer reading is stored directly on the metric message held by the builder, before
        // the delegate is closed.
        long durationMicros = timer.a();
        GeneratedMessageLite.a messageBuilder = builder.messageBuilder;
        messageBuilder.o();
        NetworkRequestMetric.E((NetworkRequestMetric) messageBuilder.d_3, durationMicros);
        try {
            this.delegate.close();
        } catch (IOException e) {
            // The failure is recorded against the same timer and builder and then propagated
            // unchanged.
            CompositeFunctions.recordTimerAndClose(timer, builder, builder);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            // A failed flush is recorded the same way as a failed write.
            CompositeFunctions.recordTimerAndClose(this.timer, this.metricBuilder, this.metricBuilder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        RequestMetricBuilder builder = this.metricBuilder;
        try {
            this.delegate.write(bArr);
            // The count advances only after the delegate write succeeds, and -1 counts as 0.
            // Writing 10 bytes and then 5 bytes sets 10, then 15.
            long length = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + bArr.length;
            this.bytesWritten = length;
            builder.setRequestPayloadBytes(length);
        } catch (IOException e) {
            CompositeFunctions.recordTimerAndClose(this.timer, builder, builder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        RequestMetricBuilder builder = this.metricBuilder;
        try {
            this.delegate.write(bArr, i, i2);
            // Only the written length i2 is added; the offset does not affect the count.
            long j = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + ((long) i2);
            this.bytesWritten = j;
            builder.setRequestPayloadBytes(j);
        } catch (IOException e) {
            CompositeFunctions.recordTimerAndClose(this.timer, builder, builder);
            throw e;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        RequestMetricBuilder builder = this.metricBuilder;
        try {
            this.delegate.write(i);
            // A single-byte write adds exactly one.
            long j = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + 1;
            this.bytesWritten = j;
            builder.setRequestPayloadBytes(j);
        } catch (IOException e) {
            CompositeFunctions.recordTimerAndClose(this.timer, builder, builder);
            throw e;
        }
    }
}
