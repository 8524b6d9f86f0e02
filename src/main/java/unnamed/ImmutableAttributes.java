/*
 * Supplies two shared frozen ScopedBindings. EMPTY is an empty set with no parent, and
 * FLAGGED_EMPTY is a child of EMPTY holding only EMPTY_KEY bound to TRUE.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import com.google.common.base.Preconditions;

public final class ImmutableAttributes extends ScopedBindings {
    public static final ScopedBindings EMPTY = new ImmutableAttributes(null, new SimpleArrayMap<>(0)).freeze();
    public static final ScopedBindings FLAGGED_EMPTY;

    static {
        ScopedBindings immutableAttributes2 = new ImmutableAttributes(EMPTY, new SimpleArrayMap<>());
        // Each check throws IllegalStateException if the new child were already frozen or already
        // held the key; the put then writes straight into bindings before freeze seals the set.
        boolean notFrozen = !immutableAttributes2.frozen;
        Boolean value = Boolean.TRUE;
        Preconditions.checkState(notFrozen, "Can't mutate after handing to trace");
        BindingKey key = ScopedBindings.EMPTY_KEY;
        Preconditions.checkState(!immutableAttributes2.hasBinding(key), "Key already present");
        immutableAttributes2.bindings.put(key, value);
        FLAGGED_EMPTY = immutableAttributes2.freeze();
    }

    public ImmutableAttributes(ScopedBindings parent, SimpleArrayMap objectTimestampMap) {
        super(parent, objectTimestampMap);
    }
}
