/*
 * Adapts a TaggedLogger into a function that logs each throwable it receives as an error.
 */
package com.zenbetor.vicare.common.mvp.impl

import unnamed.TaggedLogger

internal class AbstractScreenPresenterWithConnectionStatusSubscribeErrorSnackbarRelay1(private val receiver: TaggedLogger) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        receiver.error(p1)
    }
}
