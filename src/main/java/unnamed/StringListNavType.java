/*
 * Navigation argument type for a list of strings. put stores the list in a Bundle as a String
 * array, and get reads it back as a List. parseValue and parseWithPrevious turn each string into a
 * one-element list, appending it when a previous list exists. compute supplies an empty list as
 * the default value.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public final class StringListNavType extends AbstractCachedValue {
    @Override
    public final Object get(Bundle bundle, String str) {

        bundle.getClass();
        // A missing key, or an entry holding null, yields null; a present entry that is not a
        // string array goes to throwMissingSavedState.
        if (bundle.containsKey(str) && !AppUtilsKt.hasNullValue(bundle, str)) {
            String[] stringArray = bundle.getStringArray(str);
            if (stringArray != null) {
                return kotlin.collections.ArraysKt.toList(stringArray);
            }
            CommonUtilsKt.throwMissingSavedState(str);
            throw null;
        }
        return null;
    }

    public StringListNavType(boolean z) {
        super(z);
    }

    @Override
    public final String getName() {
        return "List<String>";
    }

    @Override
    public final Object parseWithPrevious(Object obj, String str) {
        List list = (List) obj;
        if (list != null) {
            // Builds a new list, so a previous list [a] with the string b gives [a, b]; with no
            // previous list, b gives [b].
            return kotlin.collections.CollectionsKt.plus((Collection) list, (Iterable) ListBuilders.singletonList(str));
        }
        return ListBuilders.singletonList(str);
    }

    @Override
    public final Object parseValue(String str) {
        str.getClass();
        return ListBuilders.singletonList(str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        List list = (List) obj;
        str.getClass();
        if (list != null) {
            String[] strArr = (String[]) ((Collection) list).toArray(new String[0]);
            strArr.getClass();
            bundle.putStringArray(str, strArr);
            return;
        }
        bundle.putString(str, null);
    }

    @Override
    public final Object compute() {
        return EmptyList.INSTANCE;
    }
}
