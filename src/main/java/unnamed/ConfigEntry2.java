/*
 * Immutable entry of a name, a value and an enabled flag, with name and value checked non-null
 * when built. Equality compares name, value and enabled, and the text form is the name alone.
 */
package unnamed;

import java.util.Arrays;

public final class ConfigEntry2 {
    public final String name;
    public final String value;
    public final boolean enabled;

    public ConfigEntry2(String name, String value, boolean enabled) {
        Preconditions2.checkNotNull(name);
        this.name = name;
        Preconditions2.checkNotNull(value);
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigEntry2)) {
            return false;
        }
        ConfigEntry2 configEntry2 = (ConfigEntry2) obj;
        return Preconditions5.equal(this.name, configEntry2.name) && Preconditions5.equal(this.value, configEntry2.value) && Preconditions5.equal(null, null) && this.enabled == configEntry2.enabled;
    }

    @Override
    public final int hashCode() {
        // The null and 4225 entries are the same for every instance, so only name, value and
        // enabled change the hash, and equal entries hash alike.
        return Arrays.hashCode(new Object[]{this.name, this.value, null, 4225, Boolean.valueOf(this.enabled)});
    }

    @Override
    public final String toString() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        Preconditions2.failNull(null);
        throw null;
    }
}
