/*
 * Adapts zzdi maps to ClearcutStore. Most operations only cast their argument, while store merges
 * one map into another and may return a different instance than it received.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzdi;

public final class MapFieldOperations implements ClearcutStore {

    @Override
    public final boolean contains(Object obj) {
        return !((zzdi) obj).a();
    }

    @Override
    public final zzdi fetch(Object obj) {
        return (zzdi) obj;
    }

    @Override
    public final zzdi remove(Object obj) {
        return (zzdi) obj;
    }

    @Override
    public final zzdi store(Object obj, Object obj2) {
        zzdi target = (zzdi) obj;
        zzdi other = (zzdi) obj2;
        // An empty second map leaves the first untouched. Otherwise, a target whose a() is false
        // is replaced by target.b() before c() and putAll, so callers must use the returned map.
        if (!other.isEmpty()) {
            if (!target.a()) {
                target = target.b();
            }
            target.c();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }

    @Override
    public final zzdi load() {
        return zzdi.c.b();
    }

    @Override
    public final void reset() {
        throw new NoSuchMethodError();
    }

    @Override
    public final Object transform(Object obj) {
        ((zzdi) obj).e();
        return obj;
    }
}
