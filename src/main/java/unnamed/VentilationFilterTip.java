/*
 * Smart-note tip card for a ventilation filter exchange, with title and message read from its
 * string resources through the inherited resources field. It offers only a primary button,
 * labelled with the shared details string, whose listener wraps this tip.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class VentilationFilterTip extends SmartNoteItemBase {

    public final int detailsLabelRes;

    public VentilationFilterTip(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        this.detailsLabelRes = R.string.common_details;
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        // A new listener is made on each call, and the error reporter is ignored.
        return new ClickListener(this, 18);
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // Returning null means this card supplies no secondary click handler, so callers must
        // accept a missing listener.
        return null;
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    @Override
    public final String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_ventilation_filter_exchange_message);
        // Dereferencing the string throws NullPointerException here if the lookup ever yields
        // null.
        string.getClass();
        return string;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_ventilation_filter_exchange_title);
        string.getClass();
        return string;
    }
}
