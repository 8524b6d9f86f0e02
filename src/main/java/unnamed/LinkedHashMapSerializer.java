/*
 * Serializer support for LinkedHashMap, built on the zz8 base with the key and value serializers.
 * It supplies a descriptor named kotlin.collections.LinkedHashMap from both element descriptors,
 * creates empty maps, reports sizes and iterates over entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashMapSerializer<K, V> extends zz8 {
    public final uo8 descriptor;

    public LinkedHashMapSerializer(KSerializer kSerializer, KSerializer kSerializer2) {
        super(kSerializer, kSerializer2);
        SerialDescriptor descriptor2 = kSerializer.getDescriptor();
        SerialDescriptor descriptor3 = kSerializer2.getDescriptor();
        this.descriptor = new uo8("kotlin.collections.LinkedHashMap", descriptor2, descriptor3);
    }

    @Override
    public final int b(Object o) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) o;
        // Returns twice the entry count, so 3 entries give 6.
        return linkedHashMap.size() * 2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object h(Object o) {
        return (LinkedHashMap) o;
    }

    @Override
    public final Object a() {
        // Returns a new empty map on each call; a LinkedHashMap keeps its entries in insertion
        // order.
        return new LinkedHashMap();
    }

    @Override
    public final Object g(Object o) {
        throw null;
    }

    @Override
    public final int d(Object o) {
        Map map = (Map) o;
        return map.size();
    }

    @Override
    public final Iterator c(Object o) {
        Map map = (Map) o;
        return map.entrySet().iterator();
    }
}
