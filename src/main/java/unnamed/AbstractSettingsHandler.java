/*
 * Base settings target that keeps a pending id from setting 100, accepts setting 101 as a string
 * without keeping its value, and rejects every float and boolean setting. Subclasses supply
 * copying and key collection.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public abstract class AbstractSettingsHandler implements SettingsTarget {
    public HashMap<String, CustomSetting> settingsByKey;
    /**
     * Stays -1 until setPendingIdIfMatched sees id 100. For example, (100, 7) sets it to 7 and
     * returns true, while (5, 7) leaves it as it was and returns false.
     */
    public int pendingId = -1;

    @Override
    public boolean setPendingIdIfMatched(int id, int settingId) {
        // Only setting 100 carries the pending id.
        if (id != 100) {
            return false;
        }
        pendingId = settingId;
        return true;
    }

    @Override
    public boolean handleFloatSetting(float floatValue, int id) {
        return false;
    }

    @Override
    public boolean handleStringSetting(int id, String stringValue) {
        // Setting 101 is accepted without storing the value.
        return id == 101;
    }

    @Override
    public boolean handleBooleanSetting(int id, boolean booleanValue) {
        return false;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through copySettings, so each subclass decides what a copy holds.
        return copySettings();
    }

    public abstract AbstractSettingsHandler copySettings();

    public void applyIntegerSettings(HashMap<String, Integer> map) {
    }

    public abstract void collectKeys(HashSet<String> currentSelectedSettingsKeys);
}
