/*
 * Wraps a BoilerErrorPage2Presenter so that any SingleResult passed in goes through its
 * withProgressBar and that result is returned.
 */
package com.zenbetor.vicare.screen.warning.boilererror.page2

import unnamed.SingleResult

private class CommonDeviceErrorFunction(private val presenter: BoilerErrorPage2Presenter) :
    (SingleResult<*>) -> Any? {
    override fun invoke(target: SingleResult<*>) = presenter.withProgressBar(target)
}
