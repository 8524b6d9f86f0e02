/*
 * Joins key-value pairs into one comma-separated string of key='value' entries, skipping any pair
 * whose key or value is null.
 */
package unnamed;

import java.util.LinkedList;

import kotlin.Pair;

public final class PairFormatter {
    @SafeVarargs
    public static String formatPairs(Pair<String, Object>... pairArr) {
        LinkedList<String> list = new LinkedList<>();
        for (Pair<String, Object> pair : pairArr) {
            // For the pairs (a,1), (b,null) and (c,x) the result is a='1', c='x'.
            if (pair.getFirst() != null && pair.getSecond() != null) {
                list.add(pair.getFirst() + "='" + pair.getSecond() + "'");
            }
        }
        StringBuilder builder = new StringBuilder();
        for (String str : list) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(str);
        }
        return builder.toString();
    }
}
