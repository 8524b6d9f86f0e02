/*
 * Glide transformation that returns every resource unchanged and adds nothing to the disk cache
 * key, with a shared IDENTITY instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements com.bumptech.glide.load.Transformation<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource<T> transform(Context context, com.bumptech.glide.load.engine.Resource<T> resource, int outWidth, int outHeight) {
        // No copy is made; the caller gets back the same resource object.
        return resource;
    }
}
