/*
 * Concurrent map caching, per list of TypeKey values, a Result that holds either a serializer or
 * its failure.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

import kotlinx.serialization.KSerializer;

public final class SerializerCache<T> {
   public final ConcurrentHashMap<List<TypeKey>, Result<KSerializer<T>>> serializerCache = new ConcurrentHashMap<>();
}
