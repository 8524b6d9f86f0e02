/*
 * Persistent map from CompositionLocal keys to Mapper values, built on HashMap2 and HashMapEntry
 * trie nodes. Updates never mutate a map: putValue returns either the same instance or a new map
 * around the updated root node. Batch edits go through Builder, whose build wraps the edited root
 * in a new map. Lookups reject keys and values of other types before they reach the node logic,
 * and read hands the map to CompositionLocalsKt2.readLocal.
 */
package unnamed;

public final class CompositionLocalHashMap extends HashMap2 implements CompositionInstance {
    /**
     * Shared empty instance holding the empty root node and size 0.
     */
    public static final CompositionLocalHashMap EMPTY = new CompositionLocalHashMap(HashMapEntry.EMPTY, 0);

    public CompositionLocalHashMap(HashMapEntry node, int size) {
        super(node, size);
    }

    @Override
    public final Builder builder() {
        // Recording this map as owner lets build return it unchanged when the builder's root is
        // never replaced.
        Builder builder = new Builder(this);
        builder.owner = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Keys that are not CompositionLocal instances cannot be stored, so they are answered
        // without touching the node; the other overrides and Builder apply the same type check.
        if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.CompositionLocal) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Mapper)) {
            return false;
        }
        return super.containsValue((Mapper) obj);
    }

    @Override
    public final PersistentHashMapBuilder hashMapBuilder() {
        return builder();
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
            return null;
        }
        return (Mapper) super.get((androidx.compose.runtime.CompositionLocal) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
            return defaultValue;
        }
        return (Mapper) super.getOrDefault((androidx.compose.runtime.CompositionLocal) obj, (Mapper) defaultValue);
    }

    @Override
    public final CompositionLocalHashMap putValue(androidx.compose.runtime.CompositionLocal key, Mapper value) {
        int hashCode = key.hashCode();
        // A null result means the node reported no change, so the current map is returned.
        // Otherwise the new map gets the result's root and the size plus sizeDelta, for example
        // size 3 with delta 1 gives 4.
        HashMapEntry.Result result = node.put(key, hashCode, 0, value);
        if (result == null) {
            return this;
        }
        return new CompositionLocalHashMap(result.node, size + result.sizeDelta);
    }

    @Override
    public final <T> T read(androidx.compose.runtime.CompositionLocal key) {
        return CompositionLocalsKt2.readLocal(this, key);
    }

    public static final class Builder extends PersistentHashMapBuilder {
        /**
         * The map this builder was created from or last built; build compares that map's node with
         * the current root.
         */
        public CompositionLocalHashMap owner;

        public Builder(HashMap2 map) {
            super(map);
        }

        @Override
        public final boolean containsKey(Object obj) {
            if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
                return false;
            }
            return super.containsKey((androidx.compose.runtime.CompositionLocal) obj);
        }

        @Override
        public final boolean containsValue(Object obj) {
            if (!(obj instanceof Mapper)) {
                return false;
            }
            return super.containsValue((Mapper) obj);
        }

        @Override
        public final CompositionLocalHashMap build() {
            HashMapEntry<androidx.compose.runtime.CompositionLocal, Mapper<Object>> root = this.root;
            CompositionLocalHashMap map = this.owner;
            // a changed root means the builder was mutated, so a new map is created
            if (root != map.node) {
                // Before an edited root is wrapped, mutationOwner is replaced with a new
                // StringResources2 object, and the size is taken from atomicReferenceArray().
                this.mutationOwner = new StringResources2();
                map = new CompositionLocalHashMap(this.root, atomicReferenceArray());
            }
            // Storing the built map means that a later build without further edits returns the
            // same instance.
            this.owner = map;
            return map;
        }

        @Override
        public final Object get(Object obj) {
            if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
                return null;
            }
            return (Mapper) super.get((androidx.compose.runtime.CompositionLocal) obj);
        }

        @Override
        public final Object getOrDefault(Object obj, Object defaultValue) {
            if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
                return defaultValue;
            }
            return (Mapper) super.getOrDefault((androidx.compose.runtime.CompositionLocal) obj, (Mapper) defaultValue);
        }

        @Override
        public final Object remove(Object obj) {
            if (!(obj instanceof androidx.compose.runtime.CompositionLocal)) {
                return null;
            }
            return (Mapper) super.remove((androidx.compose.runtime.CompositionLocal) obj);
        }
    }
}
