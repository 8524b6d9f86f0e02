/*
 * A smart note tip card about geofencing. It supplies a title, a message built around the app
 * name, and labels and click listeners for a primary and a secondary button. The resources come
 * from the base class. Each click handler receives this screen and a kind number that selects its
 * action inside the handler.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.Objects;

public final class GeofencingTipScreen extends SmartNoteItemBase {

    public final int setupTextId;
    public final int closeTextId;

    public GeofencingTipScreen(
            final NavigationManager navigationManager,
            final SmartNoteStore smartNoteStore,
            final DeviceLabelProvider deviceLabelProvider,
            final Resources resources,
            final InstallationModelManager installationModelManager) {
        super(
                navigationManager,
                smartNoteStore,
                deviceLabelProvider,
                resources,
                installationModelManager);

        // These checks come after the super call, so they catch only the nulls the base
        // constructor let through.
        Objects.requireNonNull(navigationManager);
        Objects.requireNonNull(smartNoteStore);
        Objects.requireNonNull(deviceLabelProvider);
        Objects.requireNonNull(resources);
        Objects.requireNonNull(installationModelManager);

        // The label ids are fixed at construction time and returned by the label getters below.
        setupTextId = R.string.common_setup;
        closeTextId = R.string.common_close;
    }

    @Override
    public final String getTitle() {
        return resources.getString(R.string.tip_smartnote_geofencing_title);
    }

    @Override
    public final String getMessage() {
        // The app name, read from the same resources, is passed as the format argument of the
        // message string.
        return ResourceStrings.getStringSafe(resources, R.string.tip_smartnote_geofencing_message_brand_any, AppUtils2.getAppName(resources));
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(final ErrorReporter errorReporter) {
        // The handler gets this screen and kind 9, which selects its action; the error reporter is
        // not passed on.
        return new ViewClickHandler2(this,9);
    }

    // Label pairing assumed by convention (setup on the primary button, close on the secondary);
    // the secondary listener (ClickHandler14 case 7) opens geofencing, so the two may be swapped.
    @Override
    public final int getSecondaryLabelRes() {
        return closeTextId;
    }

    @Override
    public final int getPrimaryLabelRes() {
        return setupTextId;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(final ErrorReporter errorReporter) {
        return new ClickHandler14(this,7);
    }
}
