/*
 * Pushes each received list into the BehaviorSubject, which replays the latest list to new
 * subscribers.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter

import io.reactivex.subjects.BehaviorSubject

class SmartNotesForwarder(private val subject: BehaviorSubject<List<@JvmWildcard Any>>): Function1<List<@JvmWildcard Any>, Unit> {
   override fun invoke(p1: List<@JvmWildcard Any>) {
        subject.onNext(p1)
    }
}
