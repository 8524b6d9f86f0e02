/*
 * Decodes images whose source is an android.resource URI. canDecode accepts a URI by its scheme
 * alone; decode asks the handler to resolve the URI, then passes the resulting drawable and the
 * two int arguments to DrawableTransformer along with the held pool.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class AndroidResourceFetcher implements ImageDecoder2 {
    public final ResourceHandler canHandle;
    public final ContextHolder pool;

    public AndroidResourceFetcher(ResourceHandler canHandle, ContextHolder pool) {
        this.canHandle = canHandle;
        this.pool = pool;
    }

    @Override // unnamed.ImageDecoder2
    public final boolean canDecode(Object intent, ResponseContext searchArea) throws IOException {
        Uri uri = (Uri) intent;
        // Only the scheme is compared, and the cast means any argument that is not a Uri throws
        // ClassCastException.
        return "android.resource".equals(uri.getScheme());
    }

    @Override // unnamed.ImageDecoder2
    public final TypedHolder decode(Object helloResult, int resultAction, int source, ResponseContext context) throws IOException {
        Uri resource = (Uri) helloResult;
        TypedHolder remoteFile = this.canHandle.resolve(resource);
        // When resolve yields null, decode returns null instead of throwing.
        if (remoteFile == null) {
            return null;
        }
        // The resolved holder must be a DrawableProvider whose value is a Drawable, or the casts
        // throw.
        Drawable drawable = (Drawable) ((DrawableProvider) remoteFile).get();
        return DrawableTransformer.transform(this.pool, drawable, resultAction, source);
    }
}
