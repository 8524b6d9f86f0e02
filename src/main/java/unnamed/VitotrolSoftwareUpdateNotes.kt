package unnamed

import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.notedetails.VitotrolSoftwareUpdateNoteData
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

/**
 * The data the Vitotrol software update note screen opens with: the note's translated title and
 * body, and the note itself with the gateway and device it was raised for.
 */
infix fun SmartNoteWithTranslationsContent.withSmartNote(smartNote: BackendSmartNote): VitotrolSoftwareUpdateNoteData =
    VitotrolSoftwareUpdateNoteData(title, body, SmartNoteUpdateData(smartNote, gatewaySerial, deviceId))
