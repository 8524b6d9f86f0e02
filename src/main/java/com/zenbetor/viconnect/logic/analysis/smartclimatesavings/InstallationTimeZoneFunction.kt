/*
 * Provides an installation's time zone as a function value, returning whatever
 * Installation.timeZone holds, including null.
 */
package com.zenbetor.viconnect.logic.analysis.smartclimatesavings

import com.zenbetor.viconnect.logic.installation.value.Installation
import java.util.TimeZone

private class InstallationTimeZoneFunction : (Installation) -> TimeZone? {
    override fun invoke(i: Installation): TimeZone? {
        return i.timeZone
    }
}
