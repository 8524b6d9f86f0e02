package unnamed;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a normalized generic type together with its raw class.
 */
public class TypeToken<T> {

    public final Class<? super T> rawType;
    public final Type type;
    public final int cachedHash;

    /**
     * Throws NullPointerException on a null type before rawType or the hash is derived.
     */
    public TypeToken(Type type) {
        this.type = GsonTypes.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) GsonTypes.getRawType(this.type);
        // Computed once; hashCode returns this cached value and never recomputes it.
        this.cachedHash = this.type.hashCode();
    }

    /**
     * Constructs a new type literal. Derives represented class from type parameter.
     *
     * <p>Clients create an empty anonymous subclass. Doing so embeds the type parameter in the anonymous class's type
     * hierarchy so we can reconstitute it at runtime despite erasure.
     */
    public TypeToken() {
        // The type argument is only recoverable here when this is an anonymous subclass such as
        // new TypeToken<List<String>>() {}.
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType superclassParameterizedType = (ParameterizedType) superclass;
            if (superclassParameterizedType.getRawType() == TypeToken.class) {
                // TypeToken has exactly one type parameter, so index 0 is the only argument.
                this.type = GsonTypes.canonicalize(superclassParameterizedType.getActualTypeArguments()[0]);
                this.rawType = (Class<? super T>) GsonTypes.getRawType(type);
                this.cachedHash = type.hashCode();
                return;
            }
        } else if (superclass == TypeToken.class) {
            ErrorReporter.throwIllegalState("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
            // throw null ends this path so the final fields need not be assigned on it.
            throw null;
        }
        // Reached for indirect subclasses, or for a parameterized superclass other than TypeToken.
        ErrorReporter.throwIllegalState("Must only create direct subclasses of TypeToken");
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken && GsonTypes.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return GsonTypes.typeToString(type);
    }


}
