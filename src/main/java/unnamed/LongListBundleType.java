/*
 * Navigation argument type for lists of longs. It stores a list in an Android Bundle as a long
 * array, reads it back as a Kotlin list, and builds lists from string values one element at a time
 * using the long nav type's parser. A null list is written as a null string entry, and reading an
 * absent or null entry gives null. The default value is an empty list.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class LongListBundleType extends ArgumentType {
    public LongListBundleType(boolean check) {
        super(check);
    }

    @Override
    public final Object compute() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getName() {
        return "List<Long>";
    }

    @Override
    public final Object parseValue(String valueAsString) {
        valueAsString.getClass();
        return ListBuilders.singletonList(NavTypes.longType.parseValue(valueAsString));
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        List longs;
        // A missing key and a key that BundleKeyChecker.hasNullValue reports as null both read as
        // null, which covers what put writes for a null list.
        if (!bundle.containsKey(key) || BundleKeyChecker.hasNullValue(bundle, key)) {
            return null;
        } else {
            long[] array = bundle.getLongArray(key);
            // getLongArray returns null for a present key whose value is not a long array. That
            // case goes to throwMissingSavedState, and the throw null after it makes sure the
            // branch never returns normally.
            if (array == null) {
                CommonUtilsKt.throwMissingSavedState(key);
                throw null;
            } else {
                array.getClass();
                // Small arrays avoid allocation: length 0 returns the shared EmptyList and length
                // 1 a singleton list. Longer arrays are copied element by element with boxing, so
                // {4, 9, 2} becomes [4, 9, 2].
                switch (array.length) {
                    case 0:
                        return longs = EmptyList.INSTANCE;
                    case 1:
                        return longs = ListBuilders.singletonList(array[0]);
                    default:
                        ArrayList arrayList = new ArrayList(array.length);
                        longs = arrayList;
                        for (int i = 0; i < array.length; i++) {
                            arrayList.add(array[i]);
                        }
                        break;
                }
            }
            return longs;
        }
    }


    @Override
    public final void put(Bundle bundle, String key, Object value) {
        List list = (List) value;
        key.getClass();
        // Each element must be a Number and is narrowed with longValue, so [3, 7] is written as
        // long[]{3, 7}. A null element throws NullPointerException, and a non-Number element
        // throws ClassCastException.
        if (list != null) {
            long[] l = new long[list.size()];
            Collection collection = (Collection) list;
            Iterator iterator = collection.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                int next = i + 1;
                l[i++] = ((Number) iterator.next()).longValue();
                i = next;
            }
            bundle.putLongArray(key, l);
        } else {
            // Storing a null string keeps the key present with a null value instead of removing
            // it.
            bundle.putString(key, null);
        }
    }

    /**
     * Appends to a copy. A null current list yields only the parsed element; otherwise
     * CollectionsKt.plus returns a new list, so [1, 2] plus "5" gives [1, 2, 5] and leaves the
     * input list unchanged.
     */
    @Override
    public final Object parseAndAppend(Object valueAsString, String value) {
        List list = (List) valueAsString;
        LongNavType longNavType = NavTypes.longType;
        return list != null ? CollectionsKt.plus((Collection) list, (Iterable) ListBuilders.singletonList(longNavType.parseValue(value))) : ListBuilders.singletonList(longNavType.parseValue(value));
    }
}
