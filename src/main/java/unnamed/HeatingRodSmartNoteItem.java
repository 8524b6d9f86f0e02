/*
 * Presents the heating-rod smart tip as a smart-note item. The base class receives the navigation,
 * store, label, resources and installation dependencies. This class supplies the fixed title and
 * message texts, the resource ids for the details and dismiss buttons, and the two click
 * listeners, each built around this item. bind keeps the backend note in smartNote when the bound
 * note is a HeatingRodSmartNote.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class HeatingRodSmartNoteItem extends SmartNoteItemBase {
    public final ActionHandler2 callback;
    /**
     * Stays null until bind receives a HeatingRodSmartNote. It keeps its previous value if a note
     * of another type is bound later.
     */
    public BackendSmartNote smartNote;
    public final int detailsResId;
    public final int dismissResId;

    public HeatingRodSmartNoteItem(NavigationManager navigator, SmartNoteStore store, DeviceLabelProvider labelProvider, ActionHandler2 callback, Resources resources, InstallationModelManager installationModelManager) {
        super(navigator, store, labelProvider, resources, installationModelManager);
        this.callback = callback;
        detailsResId = R.string.common_details;
        dismissResId = R.string.common_dismiss;
    }

    @Override
    public void bind(SmartNote smartNote) {
        super.bind(smartNote);
        if (smartNote instanceof HeatingRodSmartNote) {
            this.smartNote = ((HeatingRodSmartNote) smartNote).backendNote;
        }
    }

    /**
     * The error reporter is not used; the listener is built from this item alone.
     */
    @Override
    public View.OnClickListener getPrimaryClickListener(ErrorReporter errorReporter) {
        return new PrimaryClickListener(this);
    }

    public int getDismissResId() {
        return dismissResId;
    }

    @Override
    public String getMessage() {
        String string = this.resources.getString(R.string.tip_smartnote_smart_tip_heating_rod_message);
        return string;
    }

    @Override
    public View.OnClickListener getSecondaryClickListener(ErrorReporter errorReporter) {
        // The listener is built from this item together with the code 9.
        return new ClickHandler14(this, 9);
    }

    public int getDetailsResId() {
        return detailsResId;
    }

    @Override
    public String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_smart_tip_title);
        return string;
    }
}
