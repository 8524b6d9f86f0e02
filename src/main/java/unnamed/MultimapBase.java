/*
 * Base for multimaps whose equality, hash code and string form all come from asMap. Subclasses
 * supply the backing map through createMap.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class MultimapBase<K, V> implements MultimapView<K, V> {
    public abstract Map<K, Collection<V>> createMap();

    @Override
    public final boolean equals(@NullableDecl Object object) {
        if (object == this) {
            return true;
        } else {
            // Any MultimapView, not only a subclass, is compared through its asMap view, so two
            // different classes can be equal.
            if (object instanceof MultimapView) {
                MultimapView other = (MultimapView)object;
                return this.asMap().equals(other.asMap());
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        // Builds the map, then always fails with a NullPointerException
        createMap();
        throw null;
    }
}
