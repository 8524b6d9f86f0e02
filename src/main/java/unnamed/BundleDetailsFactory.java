/*
 * Turns a backend smart note into a ClaimPeriodSmartNote, pairing it with the bundle-details
 * arguments given at construction.
 */
package unnamed;

import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.Objects;

public final class BundleDetailsFactory implements SmartNoteFlows.NoteFactory.SimpleNoteFactory {
    public final MonetizationPackageBundleDetailsArgsFactory.Args args;

    public BundleDetailsFactory(MonetizationPackageBundleDetailsArgsFactory.Args args) {
        this.args = args;
    }

    @Override
    public final SmartNote createSimple(BackendSmartNote backendSmartNote) {
        backendSmartNote.getClass();
        // requireNonNull makes a null args fail here, when the note is created.
        return new ClaimPeriodSmartNote(backendSmartNote, Objects.requireNonNull(this.args));
    }
}
