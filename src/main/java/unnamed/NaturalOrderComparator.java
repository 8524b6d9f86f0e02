package unnamed;

import java.util.Comparator;

/** Compares {@link Comparable} values in natural order. */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE;

    static {
        NaturalOrderComparator naturalOrderComparator = new NaturalOrderComparator();
        INSTANCE = naturalOrderComparator;
    }

    /**
     * Both arguments must be Comparable, or ClassCastException is thrown. A null first argument
     * throws NullPointerException.
     */
    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        return first.compareTo(second);
    }

    /**
     * Returns the shared reverse-order comparator instance rather than wrapping this comparator.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) java.util.Collections.reverseOrder();
    }
}
