package unnamed;

import kotlin.reflect.KType;

/**
 * A KType wrapped as a cache key: two keys are equal when their types are equal, so a list of
 * them can key the per-class serializer cache (SerializerCache).
 */
public final class TypeKey {
    public final KType origin;

    public TypeKey(KType origin) {
        origin.getClass();
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeKey && this.origin.equals(((TypeKey) other).origin);
    }

    @Override
    public final int hashCode() {
        return this.origin.hashCode();
    }
}
