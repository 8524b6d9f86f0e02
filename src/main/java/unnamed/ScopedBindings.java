/*
 * Layered key/value storage in which each level holds its own SimpleArrayMap and may point to a
 * frozen parent. Lookups fall through to the parents. A level must be frozen before it can become
 * a parent, and freeze may be called only once per level. merge flattens two chains into one new
 * frozen level and rejects any key that appears twice across the combined chains.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

/**
 * A collection of (key, value) pairs, stored in a tree structure where each {@link ScopedBindings}
 * references its parent. If a key is not found in one collection, the {@link ScopedBindings} asks its parent,
 * and so on up the tree.
 */
public class ScopedBindings {

    public static final BindingKey EMPTY_KEY = new BindingKey();

    public final ScopedBindings parent;
    public final SimpleArrayMap bindings;
    public boolean frozen = false;

    public ScopedBindings(@Nullable ScopedBindings parent, @NonNull SimpleArrayMap bindings) {
        if (parent != null) {
            // checkState throws IllegalStateException when the parent has not been frozen yet.
            Preconditions.checkState(parent.frozen);
        }
        this.parent = parent;
        this.bindings = bindings;
    }

    @NonNull
    public static ScopedBindings merge(@NonNull ScopedBindings as1, @NonNull ScopedBindings as2) {
        Objects.requireNonNull(as1);
        // EMPTY on either side short-circuits to the other argument without copying anything.
        if (as1 == ImmutableAttributes.EMPTY) {
            return as2;
        }
        Objects.requireNonNull(as2);
        if (as2 == ImmutableAttributes.EMPTY) {
            return as1;
        }
        // ImmutableSet.of drops a repeated instance, so merge(a, a) returns a itself.
        Set<ScopedBindings> as = ImmutableSet.of(as1, as2);
        if (as.isEmpty()) {
            return ImmutableAttributes.EMPTY;
        }
        if (as.size() == 1) {
            return as.iterator().next();
        }
        // The first pass totals the entries over both full chains to presize the merged map. A
        // child with 2 entries over a parent with 3, merged with a single level of 1, gives 6.
        int size = 0;
        for (ScopedBindings a : as) {
            while (true) {
                size += a.bindings.size();
                if (a.parent == null) {
                    break;
                }
                a = a.parent;
            }
        }
        // If every level is empty, the result is EMPTY instead of a new level.
        if (size == 0) {
            return ImmutableAttributes.EMPTY;
        }
        SimpleArrayMap newExtras = new SimpleArrayMap(size);
        for (ScopedBindings a : as) {
            while (true) {
                for (int i = 0; i < a.bindings.size(); i++) {
                    // put returns the previous value, so a non-null return means the key was
                    // already copied from the other chain or from a nearer level of the same
                    // chain. checkArgument then throws IllegalArgumentException.
                    Preconditions.checkArgument(newExtras.put(a.bindings.keyAt(i), a.bindings.valueAt(i)) == null,
                            "Duplicate bindings: %s", a.bindings.keyAt(i));
                }
                if (a.parent == null) {
                    break;
                }
                a = a.parent;
            }
        }
        // The merged level has no parent and is frozen before it is returned.
        return new ImmutableAttributes(null, newExtras).freeze();
    }

    /**
     * A second call reports "Already frozen" through Failures.throwIllegalState.
     */
    public final ScopedBindings freeze() {
        if (frozen) {
            Failures.throwIllegalState("Already frozen");
            return null;
        }
        frozen = true;
        // An empty level with a parent adds nothing, so the parent is returned in its place.
        // Callers must keep the returned instance.
        if (parent != null && bindings.isEmpty()) {
            return parent;
        }
        return this;
    }

    /**
     * Checks whether the requested binding key is set in the storage or any parent storage.
     */
    public final boolean hasBinding(BindingKey key) {
        // Recurses up the chain, and a key present at any level counts.
        return bindings.containsKey(key) || (parent!=null && parent.hasBinding(key));
    }

    @NonNull
    @Override
    public final String toString() {
        // Only the values are printed, nearest level first, each followed by ", ".
        StringBuilder sb = new StringBuilder("SpanExtras<");
        ScopedBindings storage = this;
        while (storage != null) {
            for (int i = 0; i < storage.bindings.size(); i++) {
                sb.append("[").append(storage.bindings.valueAt(i)).append("], ");
            }
            storage = storage.parent;
        }
        return sb.append(">").toString();
    }
}
