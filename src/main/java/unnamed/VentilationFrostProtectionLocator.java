/*
 * Maps ventilation frost protection operating modes to display descriptors. Four singleton
 * subclasses each return the localized label for one mode. Factory.fromMode returns the matching
 * singleton; for a null or unmapped mode it returns an OperatingProgramLabel instead and logs the
 * unmapped ones. getCode returns 0 for every singleton.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode;

import kotlin.jvm.JvmStatic;

public abstract class VentilationFrostProtectionLocator extends OperatingModeDescriptor {

    public static final VentilationFrostProtectionLocator DISBALANCE;
    public static final VentilationFrostProtectionLocator INTERMITTENT;
    public static final TaggedLogger LOG;
    public static final VentilationFrostProtectionLocator PREHEATER_ECO;

    public static final VentilationFrostProtectionLocator PREHEATER;


    static {
        // Created before the singletons and used by Factory to report modes it cannot map.
        LOG = new TaggedLogger("VentilationFrostProtectionLocator");


        // Each anonymous subclass overrides only getLabel, so only the label tells the singletons
        // apart.
        DISBALANCE = new VentilationFrostProtectionLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_ventilation_frostProtection_operatingMode_disbalance);
            }
        };

        INTERMITTENT = new VentilationFrostProtectionLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_ventilation_frostProtection_operatingMode_intermittent);
            }
        };

        PREHEATER = new VentilationFrostProtectionLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_ventilation_frostProtection_operatingMode_preheater);
            }
        };

        PREHEATER_ECO = new VentilationFrostProtectionLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_ventilation_frostProtection_operatingMode_preheaterEcoMode);
            }
        };

    }

    /**
     * Because all four singletons return the same code, callers must tell modes apart by their
     * label or by object identity.
     */
    @Override
    public final int getCode() {
        return 0;
    }

    public static final class Factory {

        @JvmStatic
        public static OperatingModeDescriptor fromMode(final VentilationFrostProtectionOperatingMode operatingMode) {
            if (operatingMode == null) {
                // A null mode gives a label built from null and is not logged.
                return new OperatingProgramLabel(null);
            }
            // equals is called on the incoming mode, which is already known to be non-null at this
            // point.
            if (operatingMode.equals(VentilationFrostProtectionOperatingMode.disbalance)) {
                return DISBALANCE;
            } else if (operatingMode.equals(VentilationFrostProtectionOperatingMode.intermittent)) {
                return INTERMITTENT;
            } else if (operatingMode.equals(VentilationFrostProtectionOperatingMode.preheater)) {
                return PREHEATER;
            } else if (operatingMode.equals(VentilationFrostProtectionOperatingMode.preheaterEcoMode)) {
                return PREHEATER_ECO;
            } else {
                // Each lookup of an unmapped mode is logged again, and the mode is then shown
                // through its raw value.
                LOG.logException(new LoggingException("Not mapped mode: " + operatingMode));

                return new OperatingProgramLabel(operatingMode.getValue());
            }

        }

    }

}
