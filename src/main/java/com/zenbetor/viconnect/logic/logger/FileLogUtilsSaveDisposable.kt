package com.zenbetor.viconnect.logic.logger

import unnamed.ErrorObserver

/**
 * Forwards every received error to [receiver].
 */
internal class FileLogUtilsSaveDisposable(
    private val receiver: ErrorObserver) : (Throwable) -> Unit
{
    // Passes the error on unchanged, so this works as a plain error callback.
    override fun invoke(param: Throwable) {
        receiver.onError(param)
    }
}
