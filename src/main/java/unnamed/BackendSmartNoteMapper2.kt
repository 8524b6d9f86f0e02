package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Every backend note maps to the same promotion note type.
 */
object BackendSmartNoteMapper : SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote): SmartNote =
        VicarePlusPromotionDecemberSmartNote(note = note)

}
