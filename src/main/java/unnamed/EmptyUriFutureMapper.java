/*
 * Guava AsyncFunction that ignores its Uri input and answers with an already completed future of
 * an empty string.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

public final class EmptyUriFutureMapper implements com.google.common.util.concurrent.AsyncFunction {
    public static final EmptyUriFutureMapper instance = new EmptyUriFutureMapper();

    public EmptyUriFutureMapper() {
        super();
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A non-Uri input throws ClassCastException.
        Uri uri = (Uri) obj;
        return com.google.common.util.concurrent.Futures.immediateFuture("");
    }
}
