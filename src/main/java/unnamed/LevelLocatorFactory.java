/*
 * Maps a TemperatureLevel to the LevelLocator an implementation chooses for it.
 */
package unnamed;

import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

public interface LevelLocatorFactory {
    LevelLocator locatorFor(TemperatureLevel temperatureLevel);
}
