/*
 * Reads and writes a list of floats in an Android Bundle by storing it as a float array, and
 * builds such lists from text one element at a time.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class FloatListBundleType extends AbstractCachedValue {
    public FloatListBundleType(boolean z) {
        super(z);
    }

    @Override
    public final String getName() {
        return "List<Float>";
    }

    @Override
    public final Object get(Bundle bundle, String str) {
        float[] floatArray;
        bundle.getClass();
        // An absent key and a key holding null both read as null.
        if (!bundle.containsKey(str) || AppUtilsKt.hasNullValue(bundle, str)) {
            return null;
        }
        floatArray = bundle.getFloatArray(str);
        if (floatArray == null) {
            BundleArgumentErrors.throwMissingValue(str);
            // throw null ends the branch so the compiler knows it does not fall through; if the
            // helper returns, NullPointerException is thrown here.
            throw null;
        }
        floatArray.getClass();
        int length = floatArray.length;
        // Sizes 0 and 1 get the shared empty list and a single-element list; larger arrays are
        // boxed into a new ArrayList, e.g. {1.5f, 2f} gives [1.5, 2.0].
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            ArrayList arrayList = new ArrayList(floatArray.length);
            int length2 = floatArray.length;
            for (int i = 0; i < length2; i++) {
                arrayList.add(Float.valueOf(floatArray[i]));
            }
            return arrayList;
        }
        return ListBuilders.singletonList(floatArray[0]);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        if (list != null) {
            bundle.putFloatArray(str, kotlin.collections.CollectionsKt.toFloatArray((Collection) list));
        } else {
            // A null list is written as a null String, so the key still exists but holds null.
            bundle.putString(str, null);
        }
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        return ListBuilders.singletonList(Float.parseFloat(str));
    }

    @Override
    public final Object parseValue(Object obj, String str) {
        List list = (List) obj;
        if (list != null) {
            // Appends one parsed value to a new list, e.g. [1.0] and "2.5" give [1.0, 2.5]; with
            // no earlier list the result is just [2.5]. Text that is not a float throws
            // NumberFormatException.
            return kotlin.collections.CollectionsKt.plus((Collection) list, (Iterable) ListBuilders.singletonList(Float.parseFloat(str)));
        }
        return ListBuilders.singletonList(Float.parseFloat(str));
    }

    @Override
    public final Object emptyValue() {
        return EmptyList.INSTANCE;
    }
}
