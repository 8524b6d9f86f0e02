/*
 * Pass-through mapper that stores each value it is applied to in mRef.d through set().
 */
package unnamed;

import com.google.common.cache.LocalCache;

public final class ValueRefSetter implements Mapper3 {

    public final LocalCache.k mRef;

    public ValueRefSetter(LocalCache.k ref) {
        this.mRef = ref;
    }

    @Override
    public final Object apply(Object obj) {
        this.mRef.d.set(obj);
        return obj;
    }
}
