/*
 * Multimap built on a SwissTableHashMap. Each key holds its single value directly, or an
 * ActiveQueue once it has two or more values. put turns a single value into a queue when a second
 * value arrives. When either removal method leaves a queue with one element, that element is
 * stored back under the key unwrapped. The static methods work on the raw map, and the class only
 * wraps a map for equality, hashing and printing.
 */
package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;

@JvmInline
public final class MultiValueMap<K, V> {
    public final SwissTableHashMap<Object, Object> map;

    public MultiValueMap(SwissTableHashMap map) {
        this.map = map;
    }

    public static final ActiveQueue allValues(SwissTableHashMap map) {
        // For an empty map the shared constant queue is returned, not a new one.
        if (map.isEmpty()) {
            ActiveQueue emptyQueue = QueueConstants.EMPTY_QUEUE;
            emptyQueue.getClass();
            return emptyQueue;
        }
        ActiveQueue result = new ActiveQueue<>(null);
        Object[] values = map.values;
        long[] control = map.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = control[group];
                // skip groups whose slots are all empty or deleted
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // For each group before lastGroup this gives 8. At lastGroup, group -
                    // lastGroup is 0, ~0 >>> 31 is 1, so only 7 slots are read and the loop then
                    // breaks.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // a control byte below 0x80 marks an occupied slot
                        if ((slots & 255) < 128) {
                            // Slot s of group g keeps its value at g * 8 + s. Values held in a
                            // queue are flattened into the result; single values are added
                            // directly.
                            Object value = values[(group << 3) + slot];
                            if (value instanceof ActiveQueue) {
                                result.addAll((ActiveQueue) value);
                            } else {
                                value.getClass();
                                result.add(value);
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return result;
    }

    public static final void put(SwissTableHashMap map, Object key, Object value) {
        // findIndex returns a negative number for an absent key, and ~index is then the free slot
        // to fill.
        int index = map.findIndex(key);
        boolean absent = index < 0;
        Object existing = absent ? null : map.values[index];
        if (existing != null) {
            if (existing instanceof ActiveQueue) {
                ActiveQueue queue = (ActiveQueue) existing;
                queue.add(value);
                value = queue;
            } else {
                Object[] emptyArray = QueueConstants.EMPTY_ARRAY;
                // Insertion order is kept: put(k, a) stores a, put(k, b) stores [a, b], and put(k,
                // c) appends to give [a, b, c].
                ActiveQueue queue = new ActiveQueue<>(2);
                queue.add(existing);
                queue.add(value);
                value = queue;
            }
        }
        if (absent) {
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
        } else {
            map.values[index] = value;
        }
    }

    public static SwissTableHashMap create() {
        return new SwissTableHashMap<>(null);
    }

    public static final Object removeFirst(SwissTableHashMap map, MapKey key) {
        Object current = map.get(key);
        if (current == null) {
            return null;
        }
        if (current instanceof ActiveQueue) {
            ActiveQueue activeQueue = (ActiveQueue) current;
            if (activeQueue.isEmpty()) {
                FunctionalHelper.throwNoSuchElement("List is empty.");
                return null;
            }
            // The element taken is the queue's last one: from [a, b, c], c is removed and
            // returned.
            int lastIndex = activeQueue.size - 1;
            Object removed = activeQueue.get(lastIndex);
            activeQueue.removeAt(lastIndex);
            removed.getClass();
            if (activeQueue.isEmpty()) {
                map.lookup(key);
            }
            // When one element is left, it is written back unwrapped under the key, so after b is
            // removed from [a, b], the key holds plain a.
            if (activeQueue.size == 1) {
                map.insertAt(key, activeQueue.getSingleElement());
                return removed;
            }
            return removed;
        }
        map.lookup(key);
        return current;
    }

    public static final void removeMatching(SwissTableHashMap map, MapKey key, Function1 predicate) {
        Object current = map.get(key);
        if (current == null) {
            return;
        }
        if (current instanceof ActiveQueue) {
            ActiveQueue queue = (ActiveQueue) current;
            int size = queue.size;
            Object[] elements = queue.elements;
            int removedCount = 0;
            IntProgression range = kotlin.ranges.RangesKt.until(0, size);
            // Stable in-place compaction: each element moves left by the number of elements
            // removed so far, and the predicate sees the original element at index. For [a, b, c]
            // with only b matching, c moves to index 1 and the result is [a, c].
            for (int index : range) {
                elements[index - removedCount] = elements[index];
                if (((Boolean) predicate.invoke(elements[index])).booleanValue()) {
                    removedCount++;
                }
            }
            // Clears the vacated tail slots so they no longer refer to removed elements, then
            // shrinks size to match.
            ArrayUtils.fillObjectRange(null, size - removedCount, elements, size);
            queue.size -= removedCount;
            if (queue.isEmpty()) {
                map.lookup(key);
            }
            if (queue.size == 1) {
                map.insertAt(key, queue.getSingleElement());
                return;
            }
            return;
        }
        if (((Boolean) predicate.invoke(current)).booleanValue()) {
            map.lookup(key);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMap) && this.map.equals(((MultiValueMap) obj).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
