package unnamed

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote

/**
 * Builds the trial-available note of a bundle: each backend note of that type becomes a
 * SemperTrialAvailableSmartNote carrying the bundle's details args.
 */
class TrialBundleSource(
    private val bundleDetailArgs: MonetizationPackageBundleDetailsArgsFactory.Args
) : SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    override fun createSimple(description: BackendSmartNote): SmartNote =
        SemperTrialAvailableSmartNote(description, bundleDetailArgs)
}
