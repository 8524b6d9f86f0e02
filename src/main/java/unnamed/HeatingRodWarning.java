/*
 * Presents the heating-rod warning dialog on top of BaseEmailPresenter, using an optional backend
 * smart note for both the support email and the subtitle. The title is the fixed key
 * warning_heating_rod. createEmailData asks the data source to build an email from the note. When
 * loading ends, hideLoading formats the note's timestamp with the relative time formatter and puts
 * it into the description shown as the subtitle.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.vicare.util.formatter.value.time.RelativeTimeFormatter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

import java.util.Date;
import io.reactivex.Single;

public final class HeatingRodWarning extends BaseEmailPresenter<HeaderDialogView> {
    public final BackendSmartNote smartNote;
    public final RelativeTimeFormatter timeFormatter;
    public final String warningKey;

    public HeatingRodWarning(InstallationModelManager refresher, ConnectionManager connectionManager, NavigationManager navigation, Resources resources, HeaderDialogView view, SupportRequestSource dataSource, RelativeTimeFormatter relativeTimeFormatter, BackendSmartNote backendSmartNote) {
        super(refresher, connectionManager, navigation, resources, view, dataSource);
        // These seven arguments must be non-null, since getClass() throws NullPointerException
        // otherwise; the checks run after super has received them. backendSmartNote alone may be
        // null, and every use of it tests for that.
        refresher.getClass();
        connectionManager.getClass();
        navigation.getClass();
        resources.getClass();
        view.getClass();
        dataSource.getClass();
        relativeTimeFormatter.getClass();
        this.timeFormatter = relativeTimeFormatter;
        this.smartNote = backendSmartNote;
        this.warningKey = "warning_heating_rod";
    }

    @Override
    public final String getTitle() {
        return this.warningKey;
    }

    @Override
    public final Single<EmailIntentBuilder.EmailIntentData> createEmailData() {
        BackendSmartNote backendSmartNote = this.smartNote;
        if (backendSmartNote != null) {
            return this.dataSource.buildSmartNoteEmail(backendSmartNote);
        }
        // Without a note the result comes from MultiFunctionAdapter2.newIllegalStateFailure with
        // this message, not from the data source.
        return MultiFunctionAdapter2.newIllegalStateFailure("Smart note was null");
    }

    @Override
    public final void hideLoading() {
        // The parent's hideLoading runs first, then the subtitle is set.
        super.hideLoading();
        BackendSmartNote backendSmartNote = this.smartNote;
        Date date;
        String formattedTime;
        // A missing note or timestamp gives a null format argument, but getStringSafe still
        // receives a one-element array.
        if (backendSmartNote != null && (date = backendSmartNote.timestamp) != null) {
            long time = date.getTime();
            formattedTime = this.timeFormatter.format(time);
        } else {
            formattedTime = null;
        }
        HeaderDialogView headerDialogView = this.view;
        Object[] formatArgs = {formattedTime};
        headerDialogView.setSubtitle(ResourceStrings.getStringSafe(this.resources, com.zenbetor.vicare.R.string.tip_smartnote_details_heating_rod_description, formatArgs));
    }
}
