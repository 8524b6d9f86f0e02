package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Returns the resource unchanged at any size and adds nothing to the disk cache key, so it shares
 * cache entries with untransformed images.
 */
public final class IdentityTransformation<T> implements ImageTransformation<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final TypedHolder<T> transform(Context context, TypedHolder<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
