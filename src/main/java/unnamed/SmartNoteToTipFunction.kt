/*
 * Turns every backend note into the same fixed note type, wrapping the note as given.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

@Suppress("SpellCheckingInspection")
object SmartNoteToTipFunction : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote) = VicarePlusPromotionOctoberSmartNote(note)
}
