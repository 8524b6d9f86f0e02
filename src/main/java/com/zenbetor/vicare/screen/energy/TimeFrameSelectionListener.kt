/*
 * Adapts a TimeFrame callback by forwarding each selected frame to receiver.setTimeFrame.
 */
package com.zenbetor.vicare.screen.energy

import com.zenbetor.viconnect.logic.installation.value.History.TimeFrame

import unnamed.IndexListener

private class TimeFrameSelectionListener(private val receiver: IndexListener) : (TimeFrame) -> Unit {
    override fun invoke(frame: TimeFrame) = receiver.setTimeFrame(frame)
}
