/*
 * Keeps state values per string key from two sources: values given to the constructor for
 * restoring, and value providers registered later. consumeRestoredValue hands out a key's restored
 * values one at a time, first to last. getRestoredValues builds a HashMap by copying the remaining
 * restored lists and then invoking every registered provider, so provider results replace a
 * restored list under the same key, except when a lone provider returns null. The validator given
 * at construction decides through canBeSaved which non-null provider results may be stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class MultiValueRegistry implements SavedStateRegistry2 {
    /**
     * Created on the first successful registration; while null, getRestoredValues treats it as
     * having no providers.
     */
    public SwissTableHashMap<String, List<Function0<Object>>> registrations;
    public final Function1<Object, Boolean> validator;
    /**
     * Null when the constructor got a null or empty map; consumeRestoredValue shrinks it as values
     * are taken, while getRestoredValues only reads it.
     */
    public final SwissTableHashMap<String, List<Object>> initialValues;

    @Override
    public final boolean canBeSaved(Object value) {
        // A validator that returns null fails here with NullPointerException on unboxing.
        return this.validator.invoke(value).booleanValue();
    }

    @Override
    public final SavedStateRegistry2.Registration registerProvider(String key, Function0<? extends Object> valueProvider) {
        int length = key.length();
        // The key is accepted once any non-whitespace character is found; an empty key skips the
        // loop and an all-whitespace key runs through it, and both end at reportError.
        for (int i = 0; i < length; i++) {
            if (!CharsKt.isWhitespace(key.charAt(i))) { // key is not blank
                // fetch list of providers for a given key to add to
                SwissTableHashMap<String, List<Function0<Object>>> registrations = this.registrations;
                if (registrations == null) {
                    registrations = HashCapacity.create();
                    this.registrations = registrations;
                }
                List providers = (List)registrations.get(key);
                if (providers == null) {
                    providers = new ArrayList();
                    registrations.insertAt(key, providers);
                }

                // Duplicates are allowed: registering the same provider twice adds it twice, and
                // each copy is invoked when values are collected.
                providers.add(valueProvider);

                return new MultiValueRegistry$Registration(registrations, key, valueProvider);
            }
        }
        ErrorReporter.reportError("Registered key is empty or blank");
        // Reached only for empty or blank keys; if reportError returns, nothing is registered and
        // null is the result.
        return null;
    }

    @Override
    public final Map<String, List<Object>> getRestoredValues() {
        SwissTableHashMap<String, List<Object>> initialValues = this.initialValues;
        // With neither source present, a shared empty map is returned instead of a new HashMap.
        if (initialValues == null && this.registrations == null) {
            return MapsKt.emptyMap();
        }
        int initialCount = initialValues != null ? initialValues.size : 0;
        SwissTableHashMap<String, List<Function0<Object>>> registrations = this.registrations;
        int registeredCount = registrations != null ? registrations.size : 0;
        // Sized for the case where the two sources share no keys.
        Map map = new HashMap(initialCount + registeredCount);
        // copy all initial values to a result map
        if (initialValues != null) {
            // Walks the hash table's storage directly: each long in metadata holds one control
            // byte for each of eight slots, and slot s of group g sits at index g * 8 + s in keys
            // and values, e.g. group 2, slot 3 is index 19.
            Object[] keys = initialValues.keys;
            Object[] values = initialValues.values;
            long[] metadata = initialValues.metadata;
            // The final long of metadata is never scanned; a metadata array of length 1 leaves
            // nothing to copy.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 slots for every group but the last, which gets 7: for group <
                        // lastGroup the difference is negative, its complement is non-negative and
                        // the shift yields 0, while for group == lastGroup ~0 >>> 31 is 1.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128, with its high bit clear, marks an occupied
                            // slot; the shift by 8 below moves to the next slot's byte.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                map.put((String)keys[index], (List)values[index]);
                            }
                            slots >>= 8;
                        }
                        // Only the last group scans fewer than eight slots, so this stops the copy
                        // after that group.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Also stops the walk when the last group had no occupied slot and its scan
                    // was skipped.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }

        // collect all results from each provider
        registrations = this.registrations;
        if (registrations != null) {
            Object[] keys = registrations.keys;
            Object[] values = registrations.values;
            long[] metadata = registrations.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = metadata[group];
                    // skip groups without any occupied slot
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                String key = (String)keys[index];
                                List providers = (List)values[index];
                                // A lone provider stores a one-element list, and a null result
                                // stores nothing, leaving any restored list for that key in place.
                                if (providers.size() == 1) {
                                    Object value = ((Function0)providers.get(0)).invoke();
                                    if (value != null) {
                                        if (!this.canBeSaved(value)) {
                                            // A rejected value goes to throwState with a message
                                            // built from it; if that call returns, the whole
                                            // method returns null and the partly built map is
                                            // dropped.
                                            StateErrors.throwState(CommonUtilsKt.notSaveableMessage(value));
                                            return null;
                                        }
                                        map.put(key, ListUtils3.singletonList(value));
                                    }
                                } else { // for multiple registered provider maps to list result
                                    // Any other list size keeps every result in provider order,
                                    // nulls included, so an empty provider list stores an empty
                                    // list.
                                    int size = providers.size();
                                    ArrayList results = new ArrayList(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((Function0)providers.get(i)).invoke();
                                        if (value != null && !this.canBeSaved(value)) {
                                            StateErrors.throwState(CommonUtilsKt.notSaveableMessage(value));
                                            return null;
                                        }
                                        results.add(value);
                                    }
                                    map.put(key, results);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            // The last group has been scanned, so every key has been visited.
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }

        return map;
    }

    /**
     * The same restored-values map as getRestoredValues, under the name CachedProviderRegistry calls.
     */
    public final Map<String, List<Object>> consumeRestoredValues() {
        return getRestoredValues();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        SwissTableHashMap<String, List<Object>> initialValues = this.initialValues;
        // The list is removed and only a remainder is put back, so a key whose last value is taken
        // drops out of the map.
        List<Object> list = initialValues != null ? initialValues.remove(key) : null;
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1 && initialValues != null) {
                // E.g. [a, b, c] returns a and leaves [b, c], a subList view backed by the removed
                // list; an empty list returns null and the key is gone.
                List<Object> rest = list.subList(1, list.size());
                initialValues.insertAt(key, rest);
            }

            return list.get(0);
        }
        return null;
    }

    public MultiValueRegistry(Map<String, ? extends List<? extends Object>> values, Function1<Object, Boolean> validator) {
        this.validator = validator;
        SwissTableHashMap map;
        // A null or empty map leaves initialValues null, so no table is allocated when there is
        // nothing to restore.
        if (values != null && !values.isEmpty()) {
            map = new SwissTableHashMap(values.size());

            for (Map.Entry entry : values.entrySet()) {
                map.insertAt(entry.getKey(), entry.getValue());
            }
        } else {
            map = null;
        }
        this.initialValues = map;
    }


}
