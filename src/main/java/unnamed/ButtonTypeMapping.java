/*
 * Builds, once when the class loads, int tables indexed by enum ordinal so a switch can map each
 * button-type constant to a dense case number. Each entry is written inside its own try block, so
 * a constant missing at run time raises NoSuchFieldError, is skipped, and leaves its slot at 0
 * without stopping the other entries. Only the UCButtonType table is published, through the single
 * static field.
 */
package unnamed;

import com.usercentrics.sdk.ButtonType;
import com.usercentrics.sdk.ui.components.UCButtonType;

// Ordinal lookup tables for switches over the button type enums
public final class ButtonTypeMapping {
    /**
     * Indexed by UCButtonType ordinal: ACCEPT_ALL maps to 1, DENY_ALL to 2, MORE to 3, SAVE to 4,
     * OK to 5, and any other constant to 0.
     */
    public static final int[] $SwitchMap$com$usercentrics$sdk$ButtonType;

    static {
        int[] buttonTypes = new int[ButtonType.values().length];
        try {
            buttonTypes[ButtonType.ACCEPT_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ButtonType.DENY_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ButtonType.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            buttonTypes[ButtonType.SAVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from values().length, so every ordinal of the enum is a valid index.
        int[] ucButtonTypes = new int[UCButtonType.values().length];
        try {
            ucButtonTypes[UCButtonType.ACCEPT_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ucButtonTypes[UCButtonType.DENY_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ucButtonTypes[UCButtonType.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ucButtonTypes[UCButtonType.SAVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ucButtonTypes[UCButtonType.OK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$usercentrics$sdk$ButtonType = ucButtonTypes;
    }
}
