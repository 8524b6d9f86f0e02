package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueList {
    public final List<String> values;

    /**
     * @param name accepted but not stored
     * @param values the values
     */
    public ValueList(final String name, final List<String> values) {
        super();
        // A null list throws NullPointerException here; the same list reference is stored, not a
        // copy.
        this.values = Objects.requireNonNull(values);
    }
}
