/*
 * An RxJava Action that, when run, pushes a settled state to the presenter's geofencing owner
 * view. It applies the state with the visible flag, refreshes the view, sets the toggles, and then
 * signals the presenter's updates.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;

public final class GeofencingOwnerRunnable implements io.reactivex.functions.Action {

    @Override
    public void run() {
        // Throws ClassCastException if the presenter's view is not a GeofencingSettingsOwnerView.
        GeofencingSettingsOwnerView ownerView = (GeofencingSettingsOwnerView) presenter.view;
        ownerView.applyState(
            true, visible, visible
        );

        ownerView.refresh();
        ownerView.setToggles(visible, true);

        // Runs last, so listeners are notified only after the view already shows the new state.
        presenter.updates.notifyChanged();
    }

    public final GeofencingSettingsOwnerPresenter presenter;
    public final boolean visible;

    public GeofencingOwnerRunnable(GeofencingSettingsOwnerPresenter presenter, boolean visible)
    {
        this.presenter = presenter;
        this.visible = visible;
    }
}
