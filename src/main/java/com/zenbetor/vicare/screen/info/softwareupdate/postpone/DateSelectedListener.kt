/*
 * Adapts a plain Instant callback to the DateChangeListener interface by forwarding every changed
 * date.
 */
package com.zenbetor.vicare.screen.info.softwareupdate.postpone

import java.time.Instant
import unnamed.DateChangeListener

class DateSelectedListener(
    val onDateSelected: (Instant) -> Unit,
) : DateChangeListener {

    override fun onDateChanged(date: Instant) {
        onDateSelected(date)
    }
}
