/*
 * Smart-note card that shows a backend status. bind keeps the status of a BackendStatusNote, and
 * getTitle and getMessage pass that stored status to the text provider. The card offers no primary
 * click listener, a secondary listener built on each request, and the dismiss string as its
 * primary label.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus;

public final class BackendStatusCardItem
extends SmartNoteItemBase {
    public CurrentBackendStatus backendStatus;
    /**
     * Returned by getPrimaryLabelRes as the label of the primary action.
     */
    public final int titleRes = R.string.common_dismiss;
    public final BackendStatusTextProvider textProvider;

    public BackendStatusCardItem(SmartNoteStore smartNoteStore, NavigationManager navigationManager, Resources resources, DeviceLabelProvider deviceLabelProvider, InstallationModelManager installationModelManager, BackendStatusTextProvider textProvider) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.textProvider = textProvider;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        // Other note types leave backendStatus unchanged, so title and message use the last
        // BackendStatusNote's status, or null if none has been bound yet.
        if (smartNote instanceof BackendStatusNote) {
            this.backendStatus = ((BackendStatusNote) smartNote).status;
        }
    }

    @Override
    public final String getMessage() {
        return this.textProvider.getDescription(this.backendStatus);
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // No primary click listener is offered for this card.
        return null;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // A new ClickDispatcher10 over this item with 3 is created on every call.
        return new ClickDispatcher10(this, 3);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.titleRes;
    }

    @Override
    public final String getTitle() {
        return this.textProvider.getTitle(this.backendStatus);
    }
}
