/*
 * Makes every backend note given to this simple factory into a billing-meter-count-changed smart
 * note.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

object SingleNoteFactoryAdapter : SmartNoteFlows.NoteFactory.SimpleNoteFactory {

    override fun createSimple(note: BackendSmartNote): SmartNote = BillingMeterCountChangedSmartNote(note)
}
