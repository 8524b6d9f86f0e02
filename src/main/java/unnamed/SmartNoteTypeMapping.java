/*
 * Builds, once per class load, an int table indexed by SmartNoteType ordinal that gives
 * HeatingRod, MaintenanceNeeded, MaintenanceNeededIn30Days and MaintenanceNeededIn45Days the
 * values 1 to 4 for use in switches; every other constant reads 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class SmartNoteTypeMapping {
    public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$smarttip$api$BackendSmartNote$SmartNoteType;

    static {
        int[] mapping = new int[BackendSmartNote.SmartNoteType.values().length];
        // Each entry has its own catch, so a constant missing at run time leaves its slot 0 and
        // the others are still filled.
        try {
            mapping[BackendSmartNote.SmartNoteType.HeatingRod.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BackendSmartNote.SmartNoteType.MaintenanceNeeded.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BackendSmartNote.SmartNoteType.MaintenanceNeededIn30Days.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[BackendSmartNote.SmartNoteType.MaintenanceNeededIn45Days.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$zenbetor$viconnect$logic$smarttip$api$BackendSmartNote$SmartNoteType = mapping;
    }
}
