/*
 * Holds a soft reference that starts out empty; because the field is volatile, each thread sees
 * the latest reference assigned.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftHolder<T> {
    public volatile SoftReference<T> reference = new SoftReference<>(null);
}
