/*
 * Adapts a two-argument function into a raw Comparator by calling it with both objects and using
 * its numeric result as the order.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final SwitchFunction comparatorFunction;

    public ComparatorAdapter(SwitchFunction switchFunction) {
        this.comparatorFunction = switchFunction;
    }

    @Override
    public final int compare(Object t0, Object t1) {
        // The function must return a Number; a long or double result is narrowed by intValue, and
        // any other type throws ClassCastException.
        return ((Number) this.comparatorFunction.invoke(t0, t1)).intValue();
    }
}
