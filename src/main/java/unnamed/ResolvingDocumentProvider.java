/*
 * Routes write, delete and rename calls to a delegate backend after passing each URI through
 * resolveUri. Every method casts this to DelegatingBackend, so a subclass of any other type gets a
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ResolvingDocumentProvider implements StorageBackend {
    public abstract Uri resolveUri(Uri uri) throws IOException;

    @Override
    public final OutputStream openForWrite(Uri uri) throws IOException {
        DelegatingBackend backend = (DelegatingBackend) this;
        return backend.delegate.openForWrite(backend.resolveUri(uri));
    }

    @Override
    public final void deleteFile(Uri uri) throws IOException {
        DelegatingBackend backend = (DelegatingBackend) this;
        backend.delegate.deleteFile(backend.resolveUri(uri));
    }

    @Override
    public final void rename(Uri uri, Uri uri2) throws IOException {
        DelegatingBackend backend = (DelegatingBackend) this;
        // Both URIs are resolved, source first, before the delegate runs. If resolving either one
        // throws, no rename is attempted.
        Uri uriResolveUri = backend.resolveUri(uri);
        Uri uriResolveUri2 = backend.resolveUri(uri2);
        backend.delegate.rename(uriResolveUri, uriResolveUri2);
    }
}
