/*
 * A smart-note tip for a failed hygiene function. Its title and message come from string
 * resources. The primary button is labelled with the common details string and opens a
 * ClickListener3 of kind 17. No secondary click listener is supplied. All constructor arguments
 * are passed to SmartNoteItemBase.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SmartnoteHygieneTip extends SmartNoteItemBase {
    public final int buttonLabelRes;

    public SmartnoteHygieneTip(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.buttonLabelRes = R.string.common_details;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // Returns null for any errorReporter, so this tip never provides a secondary click
        // listener.
        return null;
    }

    @Override
    public final String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_hygiene_function_failed_message);
        // Null-checks the resolved string before returning it.
        string.getClass();
        return string;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // A new listener is created on each call, bound to this item.
        return new ClickListener3(this, 17);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.buttonLabelRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_hygiene_function_failed_title);
        string.getClass();
        return string;
    }
}
