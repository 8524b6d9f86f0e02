/*
 * Defines three fixed mode descriptors, each an anonymous subclass that differs only in the string
 * resource its label is read from. getCode is final and returns 0 for all three, so the code value
 * does not tell the modes apart; only the instances and their labels do.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;

/**
 * Display descriptors for secondary heat generator modes. getCode is 0 for every one of them.
 */
public abstract class SecondaryHeatGeneratorLocator extends OperatingModeDescriptor {
    public static final TaggedLogger logger = new TaggedLogger("SecondaryHeatGeneratorModeLocator");
    public static final SecondaryHeatGeneratorLocator FIXED = new SecondaryHeatGeneratorLocator() {
        @Override
        public final String getLabel(Resources resources) {
            // The label is resolved from the Resources passed in on each call, so it follows those
            // resources' current configuration rather than being fixed when the constant is
            // created.
            return ResourceStrings.getString(resources, R.string.value_heating_shg_mode_fixed);
        }
    };
    public static final SecondaryHeatGeneratorLocator ECOLOGICAL = new SecondaryHeatGeneratorLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_heating_shg_mode_ecological);
        }
    };
    public static final SecondaryHeatGeneratorLocator ECONOMICAL = new SecondaryHeatGeneratorLocator() {
        @Override
        public final String getLabel(Resources resources) {
            return ResourceStrings.getString(resources, R.string.value_heating_shg_mode_economical);
        }
    };

    @Override
    public final int getCode() {
        return 0;
    }
}
