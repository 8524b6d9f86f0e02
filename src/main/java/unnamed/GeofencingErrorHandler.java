/*
 * Handles a failed geofencing toggle. It re-enables the owner view's items, hides loading and sets
 * the switch to the opposite of the stored flag. It then sends the error to the presenter's error
 * screen.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import io.reactivex.functions.Consumer;

public final class GeofencingErrorHandler implements Consumer {
    public final GeofencingSettingsOwnerPresenter presenter;
    /**
     * Holds the value passed at construction. On error the switch is set to its negation, so true
     * ends with the switch unchecked.
     */
    public final boolean enabled;

    public GeofencingErrorHandler(GeofencingSettingsOwnerPresenter geofencingSettingsOwnerPresenter, boolean isCurrentState) {
        presenter = geofencingSettingsOwnerPresenter;
        enabled = isCurrentState;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        GeofencingSettingsOwnerPresenter geofencingSettingsOwnerPresenter = presenter;
        // presenter.model is cast to GeofencingSettingsOwnerView, so any other SettingsCallbacks
        // makes this throw ClassCastException.
        SettingsCallbacks homeAutomationModel = geofencingSettingsOwnerPresenter.model;
        ((GeofencingSettingsOwnerView) homeAutomationModel).setItemsEnabled(true, true, true);
        GeofencingSettingsOwnerView geofencingSettingsOwnerView = (GeofencingSettingsOwnerView) homeAutomationModel;
        geofencingSettingsOwnerView.hideLoading();
        // Revert the switch to its previous state
        geofencingSettingsOwnerView.setGeofencingChecked(!enabled, true);
        geofencingSettingsOwnerPresenter.navigateToErrorScreen(th);
    }
}
