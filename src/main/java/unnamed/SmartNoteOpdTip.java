/*
 * Smart-note tip for open-point detection. bind() stores the note's room name, and getMessage()
 * formats it into the message string resource; the title is a fixed string resource, and neither
 * button gets a listener.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SmartNoteOpdTip extends SmartNoteItemBase {
    /**
     * Stays null until bind() receives an OpenPointDetectionSmartNote, so getMessage() before then
     * formats with null. Binding any other note type leaves the previous value in place.
     */
    public String message;

    public final View.OnClickListener getPrimaryListener(ErrorReporter errorReporter) {
        // Returns null, so the tip has no primary button action; the secondary getter below does
        // the same.
        return null;
    }

    public final View.OnClickListener getSecondaryListener(ErrorReporter errorReporter) {
        return null;
    }

    public SmartNoteOpdTip(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
    }

    @Override
    public final String getMessage() {
        return ResourceStrings.getStringSafe(this.resources, R.string.tip_smartnote_opd_message, new Object[]{this.message});
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_opd_title);
        // getClass() throws NullPointerException if the resource lookup returns null.
        string.getClass();
        return string;
    }

    @Override
    public final void bind(SmartNote smartNote) {
        super.bind(smartNote);
        if (smartNote instanceof OpenPointDetectionSmartNote) {
            String str = ((OpenPointDetectionSmartNote) smartNote).getRoomName();
            // A missing room name becomes an empty string, so after binding an open-point note the
            // message argument is never null.
            if (str == null) {
                str = "";
            }
            this.message = str;
        }
    }
}
