/*
 * Smart note for a salt cartridge exchange. It shows a fixed title and message from string
 * resources and offers no primary or secondary click action.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SaltCartridgeExchangeNote extends SmartNoteItemBase {

    public SaltCartridgeExchangeNote(NavigationManager navigationManager,
               SmartNoteStore smartNoteStore,
               DeviceLabelProvider deviceLabelProvider,
               Resources resources,
               InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
    }

    public String getMessageText() {
        // Looked up on every call from the Resources object the base class holds, so the text
        // follows that object's configuration.
        String message = this.resources.getString(R.string.tip_smartnote_salt_cartridge_exchange_message);
        return message;
    }

    public String getTitleText() {
        String title = this.resources.getString(R.string.tip_smartnote_salt_cartridge_exchange_title);
        return title;
    }

    /**
     * Returning null means this note supplies no listener for the action.
     */
    public View.OnClickListener getActionListener(ErrorReporter errorReporter) {
        return null;
    }

    public View.OnClickListener getSecondaryAction(ErrorReporter errorReporter) {
        return null;
    }
}
