/*
 * Maps a gateway's firmware update status onto the FirmwareUpdateError note in the adapter's
 * smartNoteSink: Downloading or Rebooting switches the note on, and Idle dismisses it for the
 * session.
 */
package com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.firnware.FirmwareUpdateStatus
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class FirmwareUpdateHandler(private val receiver: FirmwareUpdateInProgressSmartNoteAdapter): (GatewayModel) -> Unit {

    override fun invoke(model: GatewayModel) {
        receiver.smartNoteSink.also { sink ->
            when (model.gatewayInfo.firmwareUpdateStatus) {
                FirmwareUpdateStatus.Downloading,
                FirmwareUpdateStatus.Rebooting -> sink.switchSmartNoteOn(SmartNoteType.FirmwareUpdateError)
                // Any status other than these three leaves the sink untouched, through the early
                // return below.
                FirmwareUpdateStatus.Idle -> sink.dismissForSession(SmartNoteType.FirmwareUpdateError)
                else -> return
            }
        }
    }
}
