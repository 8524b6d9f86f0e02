/*
 * Mutable boolean flag behind Switchable; the public field and setEnabled write the same state,
 * which starts out false.
 */
package unnamed;

public final class FlagHolder implements Switchable {
    public boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
