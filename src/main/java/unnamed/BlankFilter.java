/*
 * Copies every non-blank element of an iterable into a new list, keeping their order and dropping
 * blank ones.
 */
package unnamed;

import java.util.ArrayList;

public final class BlankFilter {
    public static ArrayList filterNotBlank(Iterable iterable) {
        ArrayList arrayList = new ArrayList<>();
        for (CharSequence next : (Iterable<CharSequence>) iterable) {
            if (!StringUtils.isBlank(next)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
