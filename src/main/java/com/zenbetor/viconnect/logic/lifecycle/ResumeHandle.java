package com.zenbetor.viconnect.logic.lifecycle;

import java.io.Closeable;

/**
 * Keeps a PausableLifecycle resumed while held. release (or close) gives it back; the lifecycle
 * pauses once the last handle is released.
 */
public interface ResumeHandle extends Closeable {
    void release();

    @Override
    void close();
}
