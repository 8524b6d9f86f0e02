/*
 * Supplies a new SmartNoteComparator on each get, through one shared provider instance held in
 * InstanceHolder.
 */
package unnamed;

import javax.inject.Provider;

public final class SmartNoteComparatorProvider implements Provider {

    @Override
    public final Object get() {
        return new SmartNoteComparator();
    }

    public static final class InstanceHolder {
        public static final SmartNoteComparatorProvider INSTANCE = new SmartNoteComparatorProvider();
    }
}
