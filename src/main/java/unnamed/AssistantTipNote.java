/*
 * Configures the smart-note card for the assistant tip. The title and message come from string
 * resources. The primary button uses the details label and the secondary button uses the not-now
 * label. Each button gets a click handler bound to this note with its own kind code. Label ids are
 * fixed at construction, while the text is looked up from resources on each getTitle or getMessage
 * call.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class AssistantTipNote extends SmartNoteItemBase {
    public final int detailsLabelRes;
    public final int dismissLabelRes;

    public AssistantTipNote(NavigationManager navigator, SmartNoteStore store, DeviceLabelProvider deviceLabel, Resources resources, InstallationModelManager installationModelManager) {
        super(navigator, store, deviceLabel, resources, installationModelManager);
        this.detailsLabelRes = R.string.common_details;
        this.dismissLabelRes = R.string.common_notNow;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        return new ClickHandler(this, 17);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.dismissLabelRes;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        return new ClickDispatcher(this, 19);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    @Override
    public final String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_assistant_message);
        return string;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_assistant_title);
        return string;
    }
}
