/*
 * Support-request dialog presenter for a fuel-cell maintenance smart note. The note's type is
 * mapped twice. The constructor maps it to a message key, which getTitle returns. hideLoading maps
 * it to a localized message, which becomes the dialog subtitle. Only the three maintenance types,
 * due now, in 30 days and in 45 days, are accepted; any other type makes the constructor throw, so
 * a built presenter holds one of them. The data source builds the request's email data from the
 * same note.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import io.reactivex.Single;

public final class FuelCellMaintenanceNotePresenter extends SupportRequestPresenter<HeaderDialogView> {
    public final BackendSmartNote smartNote;
    public final ContextHolder contextHolder;
    public final String messageKey;

    public FuelCellMaintenanceNotePresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigator, Resources resources, HeaderDialogView view, SupportRequestSource dataSource, BackendSmartNote smartNote, ContextHolder contextHolder) {
        super(installationModelManager, connectionManager, navigator, resources, view, dataSource);
        this.smartNote = smartNote;
        this.contextHolder = contextHolder;
        // Example: MaintenanceNeededIn30Days yields the key fuelcell_maintenance_30.
        BackendSmartNote.SmartNoteType type = smartNote.getType();
        String str;
        switch (type) {
            case MaintenanceNeeded:
                str = "fuelcell_maintenance";
                break;
            case MaintenanceNeededIn30Days:
                str = "fuelcell_maintenance_30";
                break;
            case MaintenanceNeededIn45Days:
                str = "fuelcell_maintenance_45";
                break;
            default:
                ExceptionUtils.throwIllegalArgument(type, " is not fuelcell maintenance type");
                throw null;
        }
        this.messageKey = str;
    }

    @Override
    public final String getTitle() {
        return this.messageKey;
    }

    @Override
    public final Single<EmailIntentBuilder.EmailIntentData> createEmailData() {
        return this.dataSource.buildSmartNoteEmail(this.smartNote);
    }

    @Override
    public final void hideLoading() {
        // The base class hides loading first. The subtitle is then chosen from the note type, read
        // again here rather than taken from messageKey.
        super.hideLoading();
        HeaderDialogView headerView = this.view;
        BackendSmartNote.SmartNoteType type = this.smartNote.getType();
        ContextHolder contextHolder = this.contextHolder;
        Context context = contextHolder.context;
        int messageRes;
        // Each maintenance type maps to its own message resource, matching the three keys chosen
        // in the constructor.
        switch (type) {
            case MaintenanceNeeded:
                messageRes = com.zenbetor.vicare.R.string.tip_smartnote_details_fuelcell_maintenance_message;
                break;
            case MaintenanceNeededIn30Days:
                messageRes = com.zenbetor.vicare.R.string.tip_smartnote_details_fuelcell_maintenance30_message;
                break;
            case MaintenanceNeededIn45Days:
                messageRes = com.zenbetor.vicare.R.string.tip_smartnote_details_fuelcell_maintenance45_message;
                break;
            default:
                ExceptionUtils.throwIllegalArgument(type, " is not fuelcell maintenance type");
                return;
        }
        // The text is resolved through the held context, not through the Resources given to the
        // base class.
        String string = context.getString(messageRes);
        headerView.setSubtitle(string);
    }
}
