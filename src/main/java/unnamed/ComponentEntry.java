package unnamed;

import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

/**
 * Switching provider over the screen component: the index chosen at construction decides which
 * LegacyScreenContract getter get() calls. Built by SystemSettingsFragment with kind 19, the
 * MonetizationManager that CircuitOperatingModeViewModel takes as its tenth parameter; no other
 * kind is built in this tree.
 */
public final class ComponentEntry implements Factory {
    public final int index;
    public final LegacyScreenContract source;

    public ComponentEntry(LegacyScreenContract source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 19: {
                MonetizationManager monetizationManager = this.source.getMonetizationManager();
                Preconditions5.checkNotNull(monetizationManager);
                return monetizationManager;
            }
            default:
                throw new AssertionError(this.index);
        }
    }
}
