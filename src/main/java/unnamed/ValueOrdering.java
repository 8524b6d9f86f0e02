package unnamed;

import java.util.Comparator;

/**
 * The order of the values kept under one key of an {@link ArrayEntryMap}: by kind first
 * (Boolean, then String, then Long, then Double), then values of one kind by their natural order.
 * ArrayEntryMap's merge relies on both value ranges being sorted this way. The kind order is the
 * one of Flogger's Tags values, which ArrayEntryMap copies; this tree does not give it.
 */
public final class ValueOrdering implements Comparator<Object> {
    public static final ValueOrdering COMPARATOR = new ValueOrdering();

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        int leftKind = kindOf(left);
        int rightKind = kindOf(right);
        if (leftKind != rightKind) {
            return Integer.compare(leftKind, rightKind);
        }
        return ((Comparable<Object>) left).compareTo(right);
    }

    private static int kindOf(Object value) {
        if (value instanceof Boolean) {
            return 0;
        }
        if (value instanceof String) {
            return 1;
        }
        if (value instanceof Long) {
            return 2;
        }
        return 3;
    }
}
