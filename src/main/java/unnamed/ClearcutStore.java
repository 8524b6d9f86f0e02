/*
 * Declares a store keyed by plain objects whose fetch, store, remove and load calls all return
 * zzdi values.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdi;

public interface ClearcutStore {
    Object transform(Object obj);

    zzdi fetch(Object obj);

    zzdi store(Object obj, Object obj2);

    zzdi remove(Object obj);

    boolean contains(Object obj);

    zzdi load();

    void reset();
}
