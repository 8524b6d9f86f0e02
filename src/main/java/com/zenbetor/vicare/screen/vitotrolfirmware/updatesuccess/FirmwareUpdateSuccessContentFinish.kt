/*
 * Wraps a Finishable as a no-argument function that calls its finish method when invoked.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess

import unnamed.Finishable

private class FirmwareUpdateSuccessContentFinish(private val target: Finishable) :
    () -> Unit {
    override fun invoke() {
        target.finish()
    }
}
