/*
 * Completion action for a geofencing owner setting. When run, it clears all three loading states
 * on the presenter's view, refreshes the view and then shows the stored enabled value.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;

public final class GeofencingOwnerRunnable2 implements io.reactivex.functions.Action {
    public final GeofencingSettingsOwnerPresenter presenter;
    public final boolean enabled;

    public GeofencingOwnerRunnable2(GeofencingSettingsOwnerPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        BaseScreenView baseScreenView = this.presenter.view;
        // Casts the presenter's generic view; a view of any other type fails here with
        // ClassCastException.
        GeofencingSettingsOwnerView geofencingSettingsOwnerView = (GeofencingSettingsOwnerView) baseScreenView;
        geofencingSettingsOwnerView.setLoadingStates(false, false, false);
        geofencingSettingsOwnerView.refreshView();
        geofencingSettingsOwnerView.setGeofencingEnabled(this.enabled);
    }
}
