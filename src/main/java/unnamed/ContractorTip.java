/*
 * Describes a smart-note tip card whose title and message come from the contractor tip string
 * resources, read through the inherited resources field. Its two buttons are labelled with the
 * shared details and not-now strings, and each button gets a fresh listener object that wraps this
 * tip.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ContractorTip extends SmartNoteItemBase {

    /**
     * Resource IDs are fixed in the constructor, so the label getters return them without looking
     * anything up again.
     */
    public final int detailsLabelRes;
    public final int notNowLabelRes;

    public ContractorTip(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.detailsLabelRes = R.string.common_details;
        this.notNowLabelRes = R.string.common_notNow;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // A new listener is built on every call, and neither listener factory here uses the error
        // reporter argument.
        return new ClickDispatcher7(this, 1);
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        return new ClickListener4(this, 3);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    @Override
    public final String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_contractor_message);
        string.getClass();
        return string;
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.notNowLabelRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_contractor_title);
        string.getClass();
        return string;
    }
}
