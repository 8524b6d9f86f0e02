/*
 * Smart-note item for the summer eco operating program. It takes its message and value text from
 * string resources and labels its primary button with the common OK string. The primary click
 * listener is a ClickAction2 bound to this item, and the secondary action method returns null.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class SummerEcoSetting extends SmartNoteItemBase {

    public final int okLabelRes;

    public SummerEcoSetting(NavigationManager navigationManager, SmartNoteStore smartNoteStore, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        FunctionAdapter12.checkNonNull(navigationManager, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        // Fixed at construction; getPrimaryLabelRes always returns this resource id.
        this.okLabelRes = R.string.common_ok;
    }

    public final View.OnClickListener createSecondaryAction(final ErrorReporter errorReporter) {
        return null;
    }

    public final View.OnClickListener createPrimaryAction(final ErrorReporter errorReporter) {
        // Creates a new listener on each call, bound to this item with the integer 18.
        return new ClickAction2(this, 18);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.okLabelRes;
    }

    @Override
    public final String getMessage() {
        // Resolved from resources on each call, so the text follows the current configuration.
        return this.resources.getString(R.string.tip_smartnote_summerEco_message);
    }

    public final String getValueText() {
        return this.resources.getString(R.string.value_operatingProgram_summerEco);
    }
}
