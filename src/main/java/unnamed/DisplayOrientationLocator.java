package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.DisplayOrientationMode;

/**
 * Display orientation modes (normal, reverted) have no labels of their own: they are shown by
 * their raw value.
 */
public final class DisplayOrientationLocator {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final OperatingModeDescriptor fromMode(DisplayOrientationMode mode) {
            return new OperatingProgramLabel(mode != null ? mode.getValue() : null);
        }
    }
}
