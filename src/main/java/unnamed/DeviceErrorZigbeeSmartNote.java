/*
 * A smart note for a Zigbee device error. It shows a fixed title and a message with the climate
 * app name filled in, a primary Details button and a secondary Dismiss button; each button's
 * listener is a handler object built from this note and a fixed variant number.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DeviceErrorZigbeeSmartNote extends SmartNoteItemBase {
    /**
     * Both label resource ids are fixed in the constructor, so the two label getters always return
     * the same constants.
     */
    public final int detailsLabelResId;
    public final int dismissLabelResId;

    public DeviceErrorZigbeeSmartNote(NavigationManager navigationManager, SmartNoteStore smartNotesManager, DeviceLabelProvider deviceNameFormatter, Resources resource, InstallationModelManager modelManager) {
        super(navigationManager, smartNotesManager, deviceNameFormatter, resource, modelManager);
        this.detailsLabelResId = R.string.common_details;
        this.dismissLabelResId = R.string.common_dismiss;
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter host) {
        // A new listener is built on each call; host is not read here.
        return new ClickHandlers(this, 23);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.dismissLabelResId;
    }

    @Override
    public final String getMessage() {
        // The app name fills the single placeholder of the description string, which getStringSafe
        // formats against the note's resources.
        Object[] args = new Object[1];
        Resources resources = this.resources;
        args[0] = AppUtils2.getAppNameSmartClimate(resources);
        return ResourceStrings.getStringSafe(resources, R.string.screen_deviceErrorZigbee_description_brand_any, args);
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter host) {
        return new ClickDispatcher(this, 5);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelResId;
    }

    @Override
    public final String getTitle() {
        String title = this.resources.getString(R.string.tip_smartnote_src_device_error_title);
        return title;
    }
}
