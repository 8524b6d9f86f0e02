/*
 * Mutable state for one installation value. setValue stores a value and marks the state dirty, and
 * reset clears all four fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Duration;

public final class InstallationValueState {
    public boolean dirty;
    public Float value;
    public Duration duration;
    public boolean active;

    public final void reset() {
        dirty = false;
        duration = null;
        active = false;
        value = null;
    }

    public final void setValue(Float value) {
        this.value = value;
        // Only setValue sets dirty, and only reset clears it. Storing null also marks the state
        // dirty.
        if (!dirty) {
            dirty = true;
        }

    }
}
