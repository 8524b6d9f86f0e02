package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Equality is identity, so a lookup by name must compare key or aliases. toString() returns key.
 */
public final class EnergySavingMode {
    public static final Set<EnergySavingMode> VALUES;
    public static final EnergySavingMode NO_DEMAND;
    public static final EnergySavingMode ECO;
    public final String[] aliases;
    public final String key;

    @Override
    public final String toString() {
        return this.key;
    }

    public EnergySavingMode(String key, String ... aliases) {
        this.key = key;
        this.aliases = aliases;
    }

    /**
     * The known mode whose key or one of whose aliases equals the value, so "summerEco" gives ECO.
     * An unknown value gives a new mode with that key and no aliases.
     */
    public static EnergySavingMode fromValue(String value) {
        for (EnergySavingMode mode : VALUES) {
            if (mode.key.equals(value)) {
                return mode;
            }
            for (String alias : mode.aliases) {
                if (alias.equals(value)) {
                    return mode;
                }
            }
        }
        return new EnergySavingMode(value);
    }

    static {
        HashSet hashSet = new HashSet();
        // Only ECO has an alias. noDemandByZone has no field of its own and is reachable only
        // through VALUES.
        ECO = new EnergySavingMode("eco", "summerEco");
        hashSet.add(ECO);
        NO_DEMAND = new EnergySavingMode("noDemand", new String[0]);
        hashSet.add(NO_DEMAND);
        hashSet.add(new EnergySavingMode("noDemandByZone", new String[0]));
        VALUES = Collections.unmodifiableSet(hashSet);
    }
}
