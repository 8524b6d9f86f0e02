/*
 * Builds the list of output streams for a write: the caller's stream, plus a NotifyingOutputStream
 * over it when listeners expose handles. The list is reversed before it is returned, so the
 * notifying stream comes first and the caller's raw stream last. All fields are copied from the
 * builder at construction.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class OutputPipeline {
    public final StorageBackend source;
    public final ImmutableList interceptors;
    public final ArrayList listeners;
    public final Uri uri;

    public OutputPipeline(OutputPipelineBuilder builder) {
        this.source = builder.source;
        this.interceptors = builder.interceptors;
        this.listeners = builder.listeners;
        this.uri = builder.uri;
    }

    public final ArrayList buildChain(OutputStream stream) throws IOException {
        ArrayList chain = new ArrayList();
        chain.add(stream);
        ArrayList listeners = this.listeners;
        if (!listeners.isEmpty()) {
            int defaultFlags = NotifyingOutputStream.DEFAULT_FLAGS;
            ArrayList handles = new ArrayList();
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                // Listeners without a secondary handle are dropped, and if none remain, no
                // notifying stream is added.
                ResourceHandle handle = ((ComponentProvider) iterator.next()).getSecondary();
                if (handle != null) {
                    handles.add(handle);
                }
            }
            NotifyingOutputStream notifyingStream;
            if (!handles.isEmpty()) {
                notifyingStream = new NotifyingOutputStream(stream, handles);
            } else {
                notifyingStream = null;
            }
            if (notifyingStream != null) {
                chain.add(notifyingStream);
            }
        }

        for (Iterator iter = this.interceptors.iterator(); iter.hasNext(); ) {
            // Wraps the last stream of the chain; this path always ends in a NullPointerException.
            ((StreamTransform) iter.next()).wrapOutput((OutputStream) kotlin.collections.CollectionsKt.last(chain));
            throw null;
        }

        // A raw stream S plus notifier N builds [S, N] and is returned as [N, S].
        Collections.reverse(chain);
        return chain;
    }
}
