/*
 * Turns a Single into whatever SubjectFactory.singleFrom builds and hands it back typed as Any?,
 * so callers have to cast it.
 */
package com.zenbetor.viconnect.logic.analysis.smartclimatesavings

import io.reactivex.Single
import unnamed.SubjectFactory

/**
 * Maps a [Single] with [SubjectFactory.singleFrom].
 */
private class SingleSubjectFunction : (Single<Any>) -> Any? {
    override fun invoke(all: Single<Any>): Any? {
        return SubjectFactory.singleFrom(all)
    }
}
