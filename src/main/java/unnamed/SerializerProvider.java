/*
 * Supplies a kotlinx.serialization KSerializer for a class given as a Kotlin KClass.
 */
package unnamed;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider<T> {
    KSerializer<T> getSerializer(KClass<Object> typeClass);
}
