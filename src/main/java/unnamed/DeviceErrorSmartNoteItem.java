/*
 * Smart note list item for a device error. It supplies its base class with a title, a message
 * built around the app name, Details and Dismiss labels, and two click listeners. Binding a device
 * error note also captures the backend note attached to it.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;

public final class DeviceErrorSmartNoteItem extends SmartNoteItemBase {
    public final ActionHandler2 itemActions;
    /**
     * Set only when a DeviceErrorSmartNote is bound. Binding any other note type leaves the
     * previous value, or null, in place.
     */
    public BackendSmartNote smartNote;
    public final int detailsLabelRes;
    public final int dismissLabelRes;

    public DeviceErrorSmartNoteItem(NavigationManager navigationManager, SmartNoteStore2 store, DeviceLabelProvider labelProvider, ActionHandler2 itemActions, Resources resources, InstallationModelManager modelManager) {
        super(navigationManager, store, labelProvider, resources, modelManager);
        // Each getClass call throws NullPointerException on a null argument. These checks run only
        // after the base constructor has already received the arguments.
        store.getClass();
        itemActions.getClass();
        navigationManager.getClass();
        resources.getClass();
        labelProvider.getClass();
        modelManager.getClass();
        this.itemActions = itemActions;
        // The labels are fixed at construction: the primary button shows Details and the secondary
        // shows Dismiss.
        this.detailsLabelRes = R.string.common_details;
        this.dismissLabelRes = R.string.common_dismiss;
    }

    @Override
    public final void bind(SmartNote note) {
        // The base class binds first, then the related backend note is taken when the type
        // matches.
        super.bind(note);
        if (note instanceof DeviceErrorSmartNote) {
            this.smartNote = ((DeviceErrorSmartNote) note).relatedBackendSmartNote;
        }
    }

    @Override
    public final View.OnClickListener getPrimaryClickListener(ErrorReporter reporter) {
        // Each call creates a new listener bound to this item, and the reporter argument is not
        // passed to it. The secondary listener below follows the same pattern.
        return new ClickListener2(this, 7);
    }

    @Override
    public final int getSecondaryLabelRes() {
        return this.dismissLabelRes;
    }

    @Override
    public final String getMessage() {
        // Formats the description string with the app name read from the same resources.
        return ResourceStrings.getStringSafe(this.resources, R.string.screen_deviceErrorZigbee_description_brand_any, ComposeUtils.getAppNameSmartClimate(this.resources));
    }

    @Override
    public final View.OnClickListener getSecondaryClickListener(ErrorReporter reporter) {
        return new IndexedClickListener(this, 6);
    }

    @Override
    public final int getPrimaryLabelRes() {
        return this.detailsLabelRes;
    }

    @Override
    public final String getTitle() {
        String string = this.resources.getString(R.string.tip_smartnote_src_device_error_title);
        // getClass throws NullPointerException if getString returns null, so callers always
        // receive a non-null title.
        string.getClass();
        return string;
    }
}
