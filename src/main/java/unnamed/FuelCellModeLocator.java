/*
 * Maps fuel cell operating modes to displayable labels. FuelCellModeFactory.fromMode turns a
 * FuelCellOperatingMode into one of ten shared descriptor singletons, and each singleton's
 * getLabel resolves its own string resource. A null mode, or a mode with no singleton, yields a
 * new OperatingProgramLabel instead; only the unmatched case is logged. The static initializer
 * creates LOG before the singletons, so the logger is ready for the fallback path.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.mode.FuelCellOperatingMode;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

/**
 * Abstract base for the singletons below; subclasses supply only getLabel, while getCode is fixed
 * here.
 */
public abstract class FuelCellModeLocator extends OperatingModeDescriptor {
    /**
     * Tagged logger that fromMode uses to report modes with no mapping.
     */
    public static final TaggedLogger LOG;
    /**
     * The ten constants are built once in the static initializer, so a mapped mode gives back the
     * same instance on every call.
     */
    public static final FuelCellModeLocator ECOLOGICAL;
    public static final FuelCellModeLocator ECONOMICAL;
    public static final FuelCellModeLocator HEAT_CONTROLLED;
    public static final FuelCellModeLocator MAINTENANCE;
    public static final FuelCellModeLocator STANDBY;
    public static final FuelCellModeLocator PARTY;
    public static final FuelCellModeLocator ENERGY_CONTROLLED;
    public static final FuelCellModeLocator CHIMNEY_SWEEPER;
    public static final FuelCellModeLocator HOLIDAY_FUEL_CELL_ON;
    public static final FuelCellModeLocator HOLIDAY_FUEL_CELL_OFF;

    /**
     * Every fuel cell descriptor reports code 0 whatever its mode, and the method is final so no
     * singleton can change it.
     */
    @Override
    public final int getCode() {
        return 0;
    }

    public static final class FuelCellModeFactory {
        @JvmStatic
        public static OperatingModeDescriptor fromMode(FuelCellOperatingMode mode) {
            // A null mode is not logged; it gives a fresh OperatingProgramLabel built with a null
            // value.
            if (mode == null) {
                TaggedLogger baseLog = OperatingModeDescriptor.log;
                return new OperatingProgramLabel(null);
            }
            if (mode.equals(FuelCellOperatingMode.ecological)) {
                return ECOLOGICAL;
            }
            if (mode.equals(FuelCellOperatingMode.economical)) {
                return ECONOMICAL;
            }
            if (mode.equals(FuelCellOperatingMode.heatControlled)) {
                return HEAT_CONTROLLED;
            }
            if (mode.equals(FuelCellOperatingMode.maintenance)) {
                return MAINTENANCE;
            }
            if (mode.equals(FuelCellOperatingMode.standby)) {
                return STANDBY;
            }
            if (mode.equals(FuelCellOperatingMode.party)) {
                return PARTY;
            }
            if (mode.equals(FuelCellOperatingMode.energyControlled)) {
                return ENERGY_CONTROLLED;
            }
            if (mode.equals(FuelCellOperatingMode.chimneySweeperMode)) {
                return CHIMNEY_SWEEPER;
            }
            if (mode.equals(FuelCellOperatingMode.holidayWithFuelCellOn)) {
                return HOLIDAY_FUEL_CELL_ON;
            }
            if (mode.equals(FuelCellOperatingMode.holidayWithFuelCellOff)) {
                return HOLIDAY_FUEL_CELL_OFF;
            }
            // Fallback for a mode that matched none of the ten. The problem is logged through LOG
            // as a LoggingException, then a new OperatingProgramLabel carries the mode's raw
            // getValue string, so the caller still gets a descriptor instead of an error. A
            // FuelCellOperatingMode value with no constant here lands in this branch on every
            // call.
            LOG.logException(new LoggingException("Not mapped mode: " + mode));
            TaggedLogger baseLog = OperatingModeDescriptor.log;
            String value = mode.getValue();
            return new OperatingProgramLabel(value);
        }
    }

    static {
        // Makes sure the logger registry is initialised first.
        CopyOnWriteArraySet<LogWriter> handlers = Logger.writers;
        LOG = new TaggedLogger("FuelCellOperatingModeLocator");
        // Each constant is an anonymous subclass whose getLabel looks up one string resource
        // through ResourceStrings, so the text comes from whichever Resources the caller passes
        // in.
        ECOLOGICAL = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_ecological);
            }
        };
        ECONOMICAL = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_economical);
            }
        };
        HEAT_CONTROLLED = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_heatControlled);
            }
        };
        MAINTENANCE = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_maintenance);
            }
        };
        STANDBY = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_standby);
            }
        };
        PARTY = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_party);
            }
        };
        ENERGY_CONTROLLED = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_energyControlled);
            }
        };
        CHIMNEY_SWEEPER = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_chimneySweeperMode);
            }
        };
        HOLIDAY_FUEL_CELL_ON = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_holidayWithFuelCellOn);
            }
        };
        // Last singleton. A new mode needs a constant here, a field above and a branch in
        // fromMode; without them it falls through to the logged fallback.
        HOLIDAY_FUEL_CELL_OFF = new FuelCellModeLocator() {
            @Override
            public final String getLabel(final Resources resources) {
                return ResourceStrings.getString(resources, R.string.value_fuel_cell_operatingMode_holidayWithFuelCellOff);
            }
        };
    }
}
