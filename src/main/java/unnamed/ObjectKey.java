/*
 * Glide cache key that wraps one non-null object and delegates equality and hashing to it.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey
    implements com.bumptech.glide.load.Key
{

    public final Object object;

    public ObjectKey(Object obj)
    {
        // Rejecting null here lets equals, hashCode and the digest call the object without checks.
        AppUtils.checkNotNullWithMessage(obj, "Argument must not be null");
        object = obj;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof ObjectKey)
        {
            return object.equals(((ObjectKey)obj).object);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        return object.hashCode();
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("ObjectKey{object=")).append(object).append('}').toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messagedigest)
    {
        // The disk key comes from the object's toString, so equal objects must print the same
        // text, and unequal objects with identical text share a disk entry.
        messagedigest.update(object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }
}
