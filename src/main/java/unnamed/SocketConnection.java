/*
 * Wraps one connected socket as an okio Source and Sink, each with its own SocketCloser timeout
 * around every blocking call. Reads fill the Buffer's tail segment straight from the socket's
 * input stream. Writes drain the buffer's head segments into the output stream, and emptied
 * segments go back to BufferPool. Closing either side shuts down only that direction, and the
 * shared shutdownState bits decide which close comes second and so closes the whole socket.
 * Checked exceptions leave the okio methods through rethrow, and cancel closes the socket at once
 * without touching that state.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import okio.Buffer;
import okio.Sink;
import okio.Source;
import okio.Timeout;

/**
 * Exposes a socket as a sink and a source with timeouts; once both are closed the socket is closed.
 */
public final class SocketConnection implements CancellableRequest {

    /**
     * Shared by both halves and by cancel. It must already be connected, since the constructor
     * asks it for both streams.
     */
    public final Socket socket;

    public final SocketSource source;
    public final SocketSink sink;
    // Bit 1 is set when the sink is closed, bit 2 when the source is closed.
    public final AtomicInteger shutdownState;

    /**
     * The source is built before the sink, and both inner constructors read
     * SocketConnection.this.socket, so socket must be assigned first. Either stream lookup can
     * throw IOException out of here.
     */
    public SocketConnection(Socket socket) throws IOException {
        this.socket = socket;
        this.shutdownState = new AtomicInteger();

        this.source = new SocketSource();
        this.sink = new SocketSink();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class SocketSource implements Source {

        /**
         * Each direction has its own SocketCloser, so read and write deadlines are tracked
         * separately.
         */
        public final SocketCloser timeout;
        public final InputStream input;

        public SocketSource() throws IOException {
            Socket socket = SocketConnection.this.socket;
            this.input = socket.getInputStream();
            this.timeout = new SocketCloser(socket);
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void close() {
            try {
                SocketCloser timeout = this.timeout;
                timeout.startTimeout();
                boolean shutDown = false;
                try {
                    try {
                        final AtomicInteger state = shutdownState;
                        final Socket socket = SocketConnection.this.socket;
                        int newState;
                        // Retries until bit 2 is set atomically. If the bit was already set,
                        // newState 0 marks a repeat close that does nothing. Example: a closed
                        // sink leaves state 1, so this loop moves 1 to 3 and the socket is closed
                        // below.
                        while (true) {
                            int current = state.get();
                            if ((current & 2) != 0) {
                                newState = 0;
                                break;
                            }
                            newState = current | 2;
                            if (state.compareAndSet(current, newState)) {
                                break;
                            }
                        }
                        // State 3 means the sink is already closed, so the whole socket closes.
                        // Otherwise only input is shut down, leaving the sink usable. This is
                        // skipped if the socket is already closed, for example by cancel, or if
                        // its input is already shut down.
                        if (newState == 3) {
                            socket.close();
                            shutDown = true;
                        } else if (newState != 0 && !socket.isClosed() && !socket.isInputShutdown()) {
                            try {
                                socket.shutdownInput();
                            } catch (UnsupportedOperationException ex) {
                                // Where half-close is not supported, closing the input stream is
                                // the fallback.
                                input.close();
                            }
                            shutDown = true;
                        }
                    } catch (IOException e) {
                        // An IOException during close is reported as a timeout exception wrapping
                        // it when exit() returns true, and as itself otherwise.
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // After a close that succeeds, a timeout is raised only if a shutdown actually ran
                // here. A repeat close ignores the deadline result.
                if (timeout.exit() && shutDown) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public long read(Buffer output, long dataSize) {
            try {
                // A zero-byte request returns before touching the buffer or the timeout.
                if (dataSize == 0) {
                    return 0;
                }
                if (dataSize < 0) {
                    ErrorReporter.throwIllegalArgument(DispatcherAdapter.concat("byteCount < 0: ", dataSize));
                    return 0;
                }

                SocketCloser t = this.timeout;
                t.enter();

                // writableSegment(1) returns a tail with at least one free byte, so the read below
                // never asks for zero bytes.
                Segment2 tail = output.writableSegment(1);

                // The read is capped by the free room in the tail. Example: with limit 8000 and
                // dataSize 1000, min(1000, 192) reads at most 192 bytes.
                long availableBytes = Math.min(dataSize, 8192 - tail.limit);
                int bytesRead = 0;

                try {
                    t.startTimeout();
                    try {
                        try {
                            // Bytes land directly in the segment array after its limit, so no copy
                            // is needed.
                            bytesRead = input.read(tail.data, tail.limit, (int) availableBytes);
                        } catch (IOException e) {
                            throw t.exit() ? t.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        t.exit();
                        throw e;
                    }
                    if (t.exit()) {
                        throw t.newTimeoutException(null);
                    }
                } catch (AssertionError e) {
                    // AssertionErrors that Platform recognises as the Android getsockname failure
                    // become IOExceptions; any other AssertionError is rethrown.
                    if (Platform.isAndroidGetsocknameError(e)) throw new IOException(e);
                    throw e;
                }

                // At end of stream, the segment obtained above is removed again if it holds no
                // data, so the buffer gains no empty tail.
                if (bytesRead == -1) {
                    // An empty tail segment goes back to the pool.
                    if (tail.pos == tail.limit) {
                        output.head = tail.pop();
                        BufferPool.recycle(tail);
                    }
                    return -1;
                }
                long receiveBufferFilledCount = bytesRead;

                // Both the segment's limit and the buffer's size advance by the same count, which
                // keeps the buffer consistent.
                tail.limit += bytesRead;
                output.size += receiveBufferFilledCount;
                return receiveBufferFilledCount;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public String toString() {
            return "source(" + socket + ")";
        }
    }

    public final class SocketSink implements Sink {

        public final OutputStream out;
        public final SocketCloser timeout;

        public SocketSink() throws IOException {
            super();
            Socket socket = SocketConnection.this.socket;
            this.out = socket.getOutputStream();
            timeout = new SocketCloser(socket);
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void write(Buffer input, long byteCount) {
            try {
                long bytesLeft = byteCount;
                // byteCount must lie within input.size before any byte is sent.
                CompositeAdapter.checkOffsetAndCount(input.size, 0, bytesLeft);

                while (bytesLeft > 0) {

                    SocketCloser timeout = this.timeout;
                    timeout.enter();

                    Segment2 head = input.head;
                    // Each pass sends at most the head segment's readable bytes. Example: a head
                    // with pos 0 and limit 5000, and byteCount 7000, sends 5000 and recycles the
                    // segment, then the next pass sends 2000 from the new head.
                    int blockSize = (int) Math.min(bytesLeft, head.limit - head.pos);

                    timeout.startTimeout();

                    try {
                        try {
                            out.write(head.data, head.pos, blockSize);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }

                    // The bookkeeping runs only after a successful write, so an exception leaves
                    // the unsent bytes in the buffer.
                    final int newPos = head.pos += blockSize;

                    bytesLeft -= blockSize;
                    input.size -= blockSize;

                    // A fully written head segment goes back to the pool.
                    if (newPos == head.limit) {
                        input.head = head.pop();
                        BufferPool.recycle(head);
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public void flush() {
            try {
                SocketCloser timeout = this.timeout;
                timeout.startTimeout();
                try {
                    try {
                        // Flush is bounded by the same sink timeout as writes.
                        out.flush();
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public void close() {
            try {
                OutputStream out = this.out;

                SocketCloser timeout = this.timeout;
                timeout.startTimeout();
                boolean shutDown = false;
                try {
                    try {
                        final AtomicInteger state = shutdownState;
                        final Socket socket = SocketConnection.this.socket;
                        int newState;
                        // This mirrors the source's loop using bit 1. Example: a closed source
                        // leaves state 2, so this moves 2 to 3.
                        while (true) {
                            int current = state.get();
                            if ((current & 1) != 0) {
                                newState = 0;
                                break;
                            }
                            newState = current | 1;
                            if (state.compareAndSet(current, newState)) {
                                break;
                            }
                        }
                        if (newState == 3) {
                            socket.close();
                            shutDown = true;
                        } else if (newState != 0 && !socket.isClosed() && !socket.isOutputShutdown()) {
                            // Buffered stream output is pushed out before the write side is shut
                            // down.
                            out.flush();
                            try {
                                socket.shutdownOutput();
                            } catch (UnsupportedOperationException ex) {
                                // Where half-close is not supported, closing the output stream is
                                // the fallback.
                                out.close();
                            }
                            shutDown = true;
                        }
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                // As on the source side, a timeout is raised only when this call actually shut
                // something down.
                if (timeout.exit() && shutDown) {
                    throw timeout.newTimeoutException(null);
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public String toString() {
            return "sink(" + socket + ")";
        }
    }

    @Override
    public Source getSession() {
        return source;
    }

    @Override
    public Sink getResult() {
        return sink;
    }

    @Override
    public void cancel() {
        try {
            // Closes the socket directly. Later close calls then find socket.isClosed() true and
            // skip the half-shutdown, unless their bit change reaches 3.
            socket.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String toString() {
        return socket.toString();
    }
}
