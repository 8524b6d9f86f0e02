/*
 * Cache key contract: equals, hashCode and writing itself into a MessageDigest, plus a shared
 * UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface kb8
{
    Charset a_4 = Charset.forName("UTF-8");

    @Override
    boolean equals(final Object p0);

    @Override
    int hashCode();

    void updateDiskCacheKey(final MessageDigest p0);
}
