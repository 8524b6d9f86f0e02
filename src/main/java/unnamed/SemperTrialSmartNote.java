/*
 * Monetization smart-note card whose only added behaviour is to report SemperTrialAvailable as its
 * type. Everything else comes from SmartNoteMonetizationCard, which receives all seven
 * dependencies.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

public final class SemperTrialSmartNote extends SmartNoteMonetizationCard {
    public final SmartNoteType smartNoteType;

    public SemperTrialSmartNote(SmartNoteStore smartNoteStore, NavigationManager navigationManager, Resources resources, DeviceLabelProvider deviceLabelProvider, InstallationModelManager installationModelManager, ActionHandler2 actionHandler2, MonetizationLocator monetizationLocator) {
        super(smartNoteStore, navigationManager, resources, deviceLabelProvider, installationModelManager, actionHandler2, monetizationLocator);
        // These checks run after the super call because Java requires super() to come first. The
        // getClass() calls below throw NullPointerException for a null actionHandler2 or
        // monetizationLocator.
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        actionHandler2.getClass();
        monetizationLocator.getClass();
        // The type is fixed at construction and cannot change, since the field is final.
        this.smartNoteType = SmartNoteType.SemperTrialAvailable;
    }

    @Override
    public final SmartNoteType getType() {
        return this.smartNoteType;
    }
}
