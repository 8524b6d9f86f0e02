/*
 * Presents the inverter safety smart note on top of SmartNoteItemBase. bind casts the incoming
 * note, lets the base class bind it and keeps its backend note, while the title and message come
 * from fixed string resources. The primary label is the common details string, the click listener
 * does nothing, and the action listener is a ClickAction2 given this tip and code 11.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class InverterSafetyTip extends SmartNoteItemBase {
    /**
     * Set by bind and null until bind has run.
     */
    public BackendSmartNote note;
    public final int detailsLabelRes = R.string.common_details;

    public InverterSafetyTip(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
    }

    @Override
    public final void bind(SmartNote smartNote) {
        // bind requires an InverterSafetySmartNote; any other SmartNote type throws
        // ClassCastException.
        InverterSafetySmartNote inverterSafetySmartNote = (InverterSafetySmartNote) smartNote;
        super.bind(inverterSafetySmartNote);
        this.note = inverterSafetySmartNote.getNote();
    }

    public final View.OnClickListener createClickListener(ErrorReporter errorReporter) {
        return new NoOpClickListener();
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    public final String getSafetyMessage() {
        // Reads from the resources field of the base class; the getClass call throws if the string
        // is null.
        String string = this.resources.getString(R.string.tip_smartnote_inverter_safety_message);
        string.getClass();
        return string;
    }

    public final String getSafetyTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_inverter_safety_title);
        string.getClass();
        return string;
    }

    public final View.OnClickListener createActionListener(ErrorReporter errorReporter) {
        return new ClickAction2(this, 11);
    }
}
