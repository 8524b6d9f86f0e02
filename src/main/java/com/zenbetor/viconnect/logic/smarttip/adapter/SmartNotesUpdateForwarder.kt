/*
 * Pushes each received update list into the BehaviorSubject, which keeps it as the latest value
 * for later subscribers.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter

import io.reactivex.subjects.BehaviorSubject

class SmartNotesUpdateForwarder(private val subject: BehaviorSubject<List<@JvmWildcard Any>>): Function1<List<@JvmWildcard Any>, Unit> {
    override fun invoke(p1: List<@JvmWildcard Any>) {
        subject.onNext(p1)
    }
}
