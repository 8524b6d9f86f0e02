/*
 * Smart note for a claim period that is about to end. It pairs the backend note with the
 * bundle-detail arguments it opens. Its level and type come from getters and are never stored: the
 * level is always Info and the type is always ClaimPeriodWillEndSemperTrial.
 */
package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

data class ClaimPeriodSmartNote(
    override val relatedBackendSmartNote: BackendSmartNote,
    override val bundleDetailArgs: MonetizationPackageBundleDetailsArgsFactory.Args,
) : SmartNote(), BundleSmartNote {
    /**
     * The shown text is the backend note's id, read again on every access.
     */
    override val text: String
        get() = relatedBackendSmartNote.id
    override val level: NotificationLevel
        get() = NotificationLevel.Info
    override val type: SmartNoteType
        get() = SmartNoteType.ClaimPeriodWillEndSemperTrial

    override fun toString(): String =
        "ClaimPeriodWillEndSemperTrialSmartNote(relatedBackendSmartNote=$relatedBackendSmartNote, bundleDetailArgs=$bundleDetailArgs)"
}
