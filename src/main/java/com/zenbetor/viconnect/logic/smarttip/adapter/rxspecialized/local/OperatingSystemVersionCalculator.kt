/*
 * Returns one OperatingSystemVersionNote naming the Android release when the SDK level is below
 * the flag value; demo sessions get no note.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import android.os.Build
import unnamed.OperatingSystemVersionNote

class OperatingSystemVersionCalculator(private val receiver: MinimumOperatingSystemVersionSmartNoteAdapter)
    : Function1<Int, List<@JvmWildcard Any>> {

    override fun invoke(flag: Int): List<Any> {
        return if (receiver.session.isDemo()) {
            listOf()
        } else {
            // With SDK 28, a flag of 29 yields the note, while a flag of 28 yields none.
            if (Build.VERSION.SDK_INT < flag) {
                listOf(OperatingSystemVersionNote("Android ${Build.VERSION.RELEASE}"))
            } else {
                listOf()
            }
        }
    }
}
