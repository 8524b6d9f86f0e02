/*
 * Supplies the locked-SmartNote card: title and body text from string resources, a fixed "view
 * details" button label, and a click listener. Other behaviour comes from PhoneCallAction, which
 * receives all constructor arguments.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class LockedSmartNoteItem extends PhoneCallAction {
    public final int buttonTitleRes;

    public LockedSmartNoteItem(NavigationManager navigator, SupportRequestSource supportRequestSource, SmartNoteStore smartNoteStateStorage, DeviceLabelProvider deviceLabelProvider, Resources resources, InstallationModelManager installationModelManager) {
        super(navigator, supportRequestSource, smartNoteStateStorage, deviceLabelProvider, resources, installationModelManager);
        // Fixed at construction and returned unchanged by getPrimaryLabelRes.
        this.buttonTitleRes = R.string.common_ViewDetailsButtonTitleLong;
    }

    @Override
    public final String getMessage() {
        // Reads from the resources field inherited from PhoneCallAction, not from a field declared
        // here.
        String string = this.resources.getString(R.string.system_locked_smartnote_body);
        return string;
    }

    public final View.OnClickListener createClickListener(ErrorReporter errorReporter) {
        // Each call builds a new ClickHandler7 bound to this item with the int argument 1.
        return new ClickHandler7(this, 1);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.buttonTitleRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.system_locked_smartnote_title);
        return string;
    }
}
