/*
 * A smart note about upcoming backend maintenance: its message fills the start time, end time and
 * company name from the last backend status into a string, and it offers only a primary Close
 * action.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import java.text.DecimalFormat;

public final class UpcomingMaintenanceSmartNote extends SmartNoteItemBase {
    public final int labelResId;
    public final BackendStatusManager status;

    public UpcomingMaintenanceSmartNote(BackendStatusManager backendStatus, SmartNoteStore smartNotesManager, NavigationManager navigationManager, Resources resource, DeviceLabelProvider deviceNameFormatter, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNotesManager, deviceNameFormatter, resource, installationModelManager);
        this.status = backendStatus;
        this.labelResId = R.string.common_close;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter host) {
        // Returns null, so the note has no secondary click action.
        return null;
    }

    @Override
    public final String getMessage() {
        String str;
        // Reads the latest status snapshot; if there is none, or it has no maintenance entry, the
        // message ends up empty.
        StatusUpdate statusUpdate = this.status.lastStatus;
        UpcomingBackendMaintenance upcomingMaintenance = statusUpdate != null ? statusUpdate.maintenance : null;
        if (upcomingMaintenance != null) {
            DecimalFormat decimalFormat = DateFormats.hourFormat;
            Object[] args = new Object[3];
            // Start and end times fill the first two placeholders and the company name the third,
            // in that order.
            args[0] = DateFormats.formatDateTimeDefault(upcomingMaintenance.getStartDate());
            args[1] = DateFormats.formatDateTimeDefault(upcomingMaintenance.getEndDate());
            Resources resources = this.resources;
            args[2] = AppUtils2.getCompanyName(resources);
            str = ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_upcoming_maintenance_message_brand_any, args);
        } else {
            str = null;
        }
        // A null from either branch becomes an empty string.
        return str == null ? "" : str;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter host) {
        return new ClickHandler13(this, 24);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.labelResId;
    }

    @Override
    public final String getTitle() {
        // The title reuses a maintenance phase string resource instead of one of its own.
        String title = this.resources.getString(R.string.fuel_cell_operating_phase_maintenance);
        return title;
    }
}
