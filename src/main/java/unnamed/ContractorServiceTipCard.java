/*
 * A smart-note tip card for contractor service. It takes its title and message from string
 * resources, gives the primary button a details label and the secondary button a not-now label,
 * and builds a click listener for each button from the card itself. All other behaviour comes from
 * SmartNoteItemBase.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

final public class ContractorServiceTipCard extends SmartNoteItemBase {
    public final int detailsLabelRes;

    public final int skipLabelRes;

    public ContractorServiceTipCard(
            NavigationManager activityNavigator,
            SmartNoteStore smartNoteStore,
            DeviceLabelProvider labelProvider,
            Resources resources,
            InstallationModelManager installationModelManager) {
        super(
                activityNavigator,
                smartNoteStore,
                labelProvider,
                resources,
                installationModelManager);

        // The labels are fixed resource ids chosen at construction and served by the two label
        // getters below.
        this.detailsLabelRes = R.string.common_details;
        this.skipLabelRes = R.string.common_notNow;
    }

    @Override // unnamed.SmartNoteItemBase
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter installation) {
        // The primary listener is an ActionClickListener bound to this card with action code 5;
        // the installation argument is not used.
        return new ActionClickListener(this,5);
    }

    @Override // unnamed.SmartNoteItemBase
    public final int getSecondaryLabelRes() {
        return this.skipLabelRes;
    }

    @Override // unnamed.SmartNoteItemBase
    public final String getMessage() {
        String message = this.resources.getString(R.string.tip_smartnote_contractor_service_message);
        return message;
    }

    @Override // unnamed.SmartNoteItemBase
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter installation) {
        // The skip button gets ClickHandler14 with code 0; as with the primary listener, the
        // passed installation is ignored.
        return new ClickHandler14(this, 0);
    }

    @Override // unnamed.SmartNoteItemBase
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    @Override // unnamed.SmartNoteItemBase
    public final String getTitle() {
        String title = this.resources.getString(R.string.tip_smartnote_contractor_service_title);
        return title;
    }
}
