/*
 * Serializes HashMap values with kotlinx.serialization by supplying map-specific hooks to
 * AbstractCollectionSerializer2. Decoding builds into a fresh HashMap, encoding walks the map's
 * entries, and the descriptor names kotlin.collections.HashMap together with the key and value
 * descriptors.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashMapSerializer<K, V> extends AbstractCollectionSerializer2 {

	public final StructuredPairSerializer descriptor;

	public HashMapSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
		super(keySerializer, valueSerializer);
		SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
		SerialDescriptor valueDescriptor = valueSerializer.getDescriptor();
		this.descriptor = new StructuredPairSerializer("kotlin.collections.HashMap", keyDescriptor, valueDescriptor);
	}

	@Override
	public final Object createBuilder() {
		return new HashMap<>();
	}

	@Override
	public final int builderSize(Object object) {
		// Counts two per entry, one for the key and one for the value: three entries give 6, while
		// collectionSize reports 3.
		return ((HashMap) object).size() * 2;
	}

	@Override
	public final Iterator collectionIterator(Object object) {
		return ((Map) object).entrySet().iterator();
	}

	@Override
	public final int collectionSize(Object object) {
		return ((Map) object).size();
	}

	@Override
	public final Object toResult(Object object) {
		throw null;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return this.descriptor;
	}

	@Override
	public final Object toBuilder(Object object) {
		// The input must already be a HashMap and is returned as the same object, not a copy; any
		// other Map type fails the cast.
		return (HashMap) object;
	}
}
