/*
 * Orders two objects by the Comparable keys that keySelector returns for them, so only the key
 * type decides the order. A null key for the first argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator2<T> implements Comparator {
    public final PresenterCallback6 keySelector;

    public KeyComparator2(PresenterCallback6 presenterCallback6) {
        this.keySelector = presenterCallback6;
    }

    @Override
    public final int compare(Object t, Object t2) {
        PresenterCallback6 keySelector = this.keySelector;
        return ((Comparable) keySelector.invoke(t)).compareTo((Comparable) keySelector.invoke(t2));
    }
}
