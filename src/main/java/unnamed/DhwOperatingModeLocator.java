/*
 * Four fixed singleton descriptors, each an anonymous subclass that only overrides getLabel to
 * read its own string resource through ResourceStrings. Callers get a label by passing Resources
 * to the chosen constant.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

/**
 * Display descriptors for DHW operating modes. OperatingModeDescriptor.OperatingModeMapper picks
 * the constant; getCode is 0 for every one of them.
 */
public abstract class DhwOperatingModeLocator extends OperatingModeDescriptor {
    public static final TaggedLogger logger = new TaggedLogger("DhwOperatingModeLocator");
    public static final DhwOperatingModeLocator OFF = new DhwOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_dhw_operatingMode_off_mode);
        }
    };
    public static final DhwOperatingModeLocator ECO = new DhwOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_dhw_operatingMode_eco_mode);
        }
    };
    /**
     * BALANCED is labelled with the standard-mode string resource.
     */
    public static final DhwOperatingModeLocator BALANCED = new DhwOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_dhw_operatingMode_standard_mode);
        }
    };
    public static final DhwOperatingModeLocator COMFORT = new DhwOperatingModeLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_dhw_operatingMode_comfort_mode);
        }
    };

    /**
     * Declared final, so no constant can give itself a distinct code; code that must tell the
     * modes apart has to compare the instances themselves.
     */
    @Override
    public final int getCode() {
        return 0;
    }
}
