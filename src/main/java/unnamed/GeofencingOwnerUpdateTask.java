/*
 * An RxJava Action that, when run, refreshes the geofencing owner view held by the captured
 * presenter and applies the enabled flag captured at construction.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;

public final class GeofencingOwnerUpdateTask implements io.reactivex.functions.Action {

    public final GeofencingSettingsOwnerPresenter presenter;
    public final boolean enabled;

    public GeofencingOwnerUpdateTask(GeofencingSettingsOwnerPresenter geofencingSettingsOwnerPresenter, boolean enabled) {
        presenter = geofencingSettingsOwnerPresenter;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        // The presenter's view must be a non-null GeofencingSettingsOwnerView. The calls run in
        // this order: reset the state with all three flags false, refresh the content, then set
        // the enabled state.
        Object view = presenter.view;
        ((GeofencingSettingsOwnerView) view).updateState(false, false, false);
        GeofencingSettingsOwnerView geofencingSettingsOwnerView = (GeofencingSettingsOwnerView) view;
        geofencingSettingsOwnerView.refreshContent();
        geofencingSettingsOwnerView.setEnabledState(this.enabled);
    }
}
