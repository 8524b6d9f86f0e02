/*
 * Settings handler that accepts a fixed set of numeric ids for each value type. It returns true
 * for ids it accepts and passes other int and string ids to AbstractSettingsHandler. It stores no
 * values, and copies and clones carry only pendingId.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class FlagRegistry extends AbstractSettingsHandler {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copySettings();
    }

    @Override
    public final void collectKeys(HashSet<String> keys) {
    }

    public FlagRegistry() {
        this.settingsByKey = new HashMap();
    }

    /**
     * Ids 301, 302, 303, 307, 308 and 311 return true without using value. Any other id, such as
     * 305, goes to the superclass.
     */
    @Override
    public final boolean setPendingIdIfMatched(int id, int value) {
        if (id != 307) {
            if (id != 308) {
                if (id != 311) {
                    switch (id) {
                        case 301:
                            break;
                        case 302:
                            break;
                        case 303:
                            break;
                        default:
                            return super.setPendingIdIfMatched(id, value);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Only id 304 returns true; every other id returns false without asking the superclass.
     */
    @Override
    public final boolean handleBooleanSetting(int id, boolean value) {
        return id == 304;
    }

    /**
     * Only id 305 returns true; all other ids give false.
     */
    @Override
    public final boolean handleFloatSetting(float value, int id) {
        return id == 305;
    }

    /**
     * Ids 309, 310 and 312 return true; every other id is left to the superclass.
     */
    @Override
    public final boolean handleStringSetting(int id, String value) {
        if (id != 309) {
            if (id != 310) {
                if (id != 312) {
                    return super.handleStringSetting(id, value);
                }
            }
        }
        return true;
    }

    /**
     * The copy gets a fresh, empty settingsByKey map from the constructor and only pendingId from
     * this instance.
     */
    @Override
    public final AbstractSettingsHandler copySettings() {
        FlagRegistry flagRegistry = new FlagRegistry();
        flagRegistry.pendingId = this.pendingId;
        return flagRegistry;
    }
}
