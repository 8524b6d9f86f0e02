/*
 * A type adapter factory that intercepts anonymous and local classes, other than enums and static
 * classes, plus types matched by an active strategy. An intercepted type that is excluded for
 * reading gets a reader that skips the JSON value and returns null. Otherwise that reader lazily
 * delegates to the next adapter. Both strategy lists are the same empty list, so here only the
 * class test decides.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClassExcluder implements ResultFactory, Cloneable {

    public static final ClassExcluder DEFAULT = new ClassExcluder();

    public final List<StatusFlags> serializationStrategies = Collections.EMPTY_LIST;

    public final List<StatusFlags> deserializationStrategies;

    public ClassExcluder() {
        // Reading and writing share one list object.
        this.deserializationStrategies = this.serializationStrategies;
    }

    public static boolean isAnonymousOrLocal(Class cls) {
        // Modifier bit 8 is static, so a static nested class or an enum is never excluded; an
        // anonymous Runnable subclass returns true.
        return (Enum.class.isAssignableFrom(cls) || (cls.getModifiers() & 8) != 0) ? false : cls.isAnonymousClass() || cls.isLocalClass();
    }

    @Override // unnamed.ResultFactory
    public final <T> JsonValueReader<T> create(final ComposeScope gson, final TypeDescriptor<T> typeToken) {
        Class<? super T> cls = typeToken.rawType;
        boolean zIsExcluded = isExcluded(cls);
        // z is the writing-side decision and z2 the reading-side one; the factory only takes the
        // type when either is set.
        boolean z = zIsExcluded || hasExclusionStrategy(cls, true);
        final boolean z2 = zIsExcluded || hasExclusionStrategy(cls, false);
        if (z || z2) {
            return new JsonValueReader<T>() {

                public JsonValueReader<T> delegate;

                @Override // unnamed.JsonValueReader
                public final T read(JsonReaderAdapter jsonReader) throws IOException {
                    // The value is consumed, not left in the reader, so the stream stays
                    // positioned for the next token.
                    if (z2) {
                        jsonReader.skipValue();
                        return null;
                    }
                    JsonValueReader<T> jsonValueReaderD = this.delegate;
                    if (jsonValueReaderD == null) {
                        // Passing this factory as the one to skip keeps the lookup from returning
                        // this same adapter. The result is cached so the lookup runs once per
                        // adapter.
                        jsonValueReaderD = gson.getDelegateAdapter(ClassExcluder.this, typeToken);
                        this.delegate = jsonValueReaderD;
                    }
                    return jsonValueReaderD.read(jsonReader);
                }
            };
        }
        // Returning null leaves the type to the other factories.
        return null;
    }

    public final boolean isExcluded(Class<?> cls) {
        return isAnonymousOrLocal(cls);
    }

    public final boolean hasExclusionStrategy(Class<?> cls, boolean z) {
        for (StatusFlags strategy : z ? this.serializationStrategies : this.deserializationStrategies) {
            if (strategy.isActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            return (ClassExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // super.clone cannot fail because the class is Cloneable, so this branch only raises
            // an assertion.
            MiscAdapter.throwAssertion(e);
            return null;
        }
    }
}
