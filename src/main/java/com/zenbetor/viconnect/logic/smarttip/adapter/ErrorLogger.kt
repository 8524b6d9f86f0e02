/*
 * Hands each received throwable to the tagged logger's exception logging.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter

import unnamed.TaggedLogger

class ErrorLogger(private val logger: TaggedLogger): Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        logger.logException(e)
    }
}
