/*
 * Chooses a LevelLocator for a temperature level. A list-locator factory is picked from the
 * level's runtime type, and for heating levels also from the optional variant. That factory then
 * builds the locator for the level. Unrecognised level types are logged, not thrown, and fall back
 * to an unknown-level factory.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.RoomLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.UnknownLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomTemperatureLevel;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmStatic;

public final class LevelLocators {
    /**
     * Tagged logger used only to report unmapped temperature level types.
     */
    public static final TaggedLogger LOG;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("LevelListLocatorMapper");
    }

    @JvmStatic
    public static final LevelLocator toLevelLocator(TemperatureLevel level, TemperatureLevel.Variant variant) {
        // Throws NullPointerException for a null level; variant, however, may be null.
        level.getClass();
        LevelLocatorFactory locatorFactory;
        if (level instanceof HeatingTemperatureLevel) {
            // A null variant yields -1. Otherwise the switch map turns the variant's ordinal into
            // a case number, so that 1 picks VariantHeatingLevelListLocator, 2 picks
            // VariantCoolingLevelListLocator, and anything else (including -1) picks
            // HeatingLevelListLocator.
            int ordinal = variant == null ? -1 : TemperatureVariantSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$climate$TemperatureLevel$Variant[variant.ordinal()];
            locatorFactory = ordinal != 1 ? ordinal != 2 ? new HeatingLevelListLocator() : new VariantCoolingLevelListLocator() : new VariantHeatingLevelListLocator();
        } else if (level instanceof DhwTemperatureLevel) {
            locatorFactory = new DhwLevelListLocator();
        } else if (level instanceof RoomTemperatureLevel) {
            locatorFactory = new RoomLevelListLocator();
        } else {
            // The exception is logged only, so callers still receive a locator rather than an
            // error.
            LoggingException loggingException = new LoggingException("Not mapped temperature level: " + level);
            LOG.logException(loggingException);
            locatorFactory = new UnknownLevelListLocator();
        }
        // Every branch has set a factory here, so the method never returns without delegating.
        return locatorFactory.locatorFor(level);
    }
}
