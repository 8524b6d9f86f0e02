package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent

/**
 * A custom info smart note: the backend note it shows and the navigator that opens its details.
 * Passed through by Settings2 kind 8 (SmartNoteComponent.noteSourceRange, never assigned); nothing in
 * this tree builds it. ClickDispatcher6 kind 5 opens it as a custom info note and LambdaDispatcher5
 * kind 9 reads its type's name. The rest of its work is not in this tree.
 */
class SmartNoteState(
    @JvmField val navigator: NavigationManager,
    @JvmField val smartNoteDetails: BackendSmartNote
) {
    /** The note's content; a note of another content type throws here. */
    fun content(): SmartNoteWithTranslationsContent = smartNoteDetails.content as SmartNoteWithTranslationsContent

    fun noteTitle(): String = content().title
}
