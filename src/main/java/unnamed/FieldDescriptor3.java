/*
 * Value object that names a field and carries a map of extra properties keyed by class. Equality
 * and hashing combine the name and the property map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor3 {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor3(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor3 withName(String name) {
        // The descriptor gets the shared immutable empty map, so two descriptors made this way
        // with equal names are equal.
        return new FieldDescriptor3(name, Collections.EMPTY_MAP);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor3)) {
            return false;
        }
        FieldDescriptor3 fieldDescriptor = (FieldDescriptor3) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    public final int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
