/*
 * Implements map-field operations over zzke values for the vision protobuf runtime. Builders are
 * the map objects themselves, getFromMessage calls c() on the map and returns that same map,
 * isEmpty negates d(), and merge copies the entries of a second map into the first. setFields and
 * makeImmutable throw NoSuchMethodError whenever they reach their throw.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzke;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldSchema implements MapFieldOperations {
    @Override
    public final void setFields(Object obj, Object obj2) {
        zzke zzkeVar = (zzke) obj;
        MapEntryMetadata metadata = (MapEntryMetadata) obj2;
        if (!zzkeVar.isEmpty()) {
            Iterator iterator = zzkeVar.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw new NoSuchMethodError();
            }
        }
    }

    @Override
    public final zzke toBuilder(Object obj) {
        return (zzke) obj;
    }

    @Override
    public final void makeImmutable(Object obj) {
        MapEntryMetadata metadata = (MapEntryMetadata) obj;
        throw new NoSuchMethodError();
    }

    @Override
    public final zzke getBuilder(Object obj) {
        return (zzke) obj;
    }

    @Override
    public final Object getFromMessage(Object obj) {
        ((zzke) obj).c();
        return obj;
    }

    @Override
    public final boolean isEmpty(Object obj) {
        // Reports the map as empty exactly when d() returns false.
        return !((zzke) obj).d();
    }

    @Override
    public final zzke newBuilder() {
        // A new builder comes from b() on the static zzke.c instance.
        return zzke.c.b();
    }

    /**
     * An empty source returns the target unchanged. Otherwise, a target whose d() is false is
     * first replaced by the map its b() returns, e() is called on it, and the source entries are
     * added with putAll. Callers must use the returned map, because it may be a different object
     * from the one passed in.
     */
    @Override
    public final zzke merge(Object obj, Object obj2) {
        zzke zzkeVar = (zzke) obj;
        zzke zzkeVar2 = (zzke) obj2;
        if (!zzkeVar2.isEmpty()) {
            if (!zzkeVar.d()) {
                zzkeVar = zzkeVar.b();
            }
            zzkeVar.e();
            if (!zzkeVar2.isEmpty()) {
                zzkeVar.putAll(zzkeVar2);
            }
        }
        return zzkeVar;
    }
}
