/*
 * Function object that passes any Throwable it receives to the tagged logger's logException.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve

import unnamed.TaggedLogger

private class UpdateSmartHeatingCurveErrorLogger(private val logger: TaggedLogger) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        logger.logException(t)
    }
}
