/*
 * Declares the five getters a screen uses to obtain its dependencies. The interface and its empty
 * Companion are both excluded from coverage reports.
 */
package unnamed;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;

@ExcludeFromCoverageGeneratedReport
public interface ScreenDependencies {
    @ExcludeFromCoverageGeneratedReport
    public static final class Companion {
    }

    TariffManager getDashboardTiles();

    Enableable getFeatures();

    UserRoleProvider getSystemInfo();

    TariffRepository getUserSettings();

    TimeZoneProvider2 getTimeFormatter();
}
