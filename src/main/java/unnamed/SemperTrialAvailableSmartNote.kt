/*
 * An informational smart note announcing an available trial for a bundle. It carries the bundle
 * detail arguments, always reports a trial as available, and uses the backend note's id as its
 * text.
 */
package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType

class SemperTrialAvailableSmartNote(
    override val backendSmartNote: BackendSmartNote,
    override val bundleDetailArgs: MonetizationPackageBundleDetailsArgsFactory.Args
) : SmartNote(), BundleSmartNote {
    override val level = NotificationLevel.Info
    override val type = SmartNoteType.SemperTrialAvailable
    override val text get() = backendSmartNote.id

    override val isTrialAvailable: Boolean
        get() = true

    /**
     * Equality compares the whole backend note and the bundle arguments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemperTrialAvailableSmartNote) return false

        if (backendSmartNote != other.backendSmartNote) return false
        if (bundleDetailArgs != other.bundleDetailArgs) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses only the backend note's id, not the whole note that equals compares.
        var result = backendSmartNote.id.hashCode()
        result = 31 * result + bundleDetailArgs.hashCode()
        return result
    }

    override fun toString(): String =
        "SemperTrialAvailableSmartNote(relatedBackendSmartNote=$backendSmartNote, bundleDetailArgs=$bundleDetailArgs)"
}
