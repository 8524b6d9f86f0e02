/*
 * Rx Action that, when run, re-enables all three switches on the presenter's view and hides its
 * progress. It then shows the stored enabled flag and finally calls the presenter's
 * onGatewayLoaded().
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;

public final class GeofencingSettingsApplyTask implements io.reactivex.functions.Action {
   public final GeofencingSettingsOwnerPresenter presenter;
   public final boolean enabled;

   public GeofencingSettingsApplyTask(GeofencingSettingsOwnerPresenter presenter, boolean enabled) {
      this.presenter = presenter;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      GeofencingSettingsOwnerPresenter presenter = this.presenter;
      // The presenter's view field is cast at run time, so run() fails if that view is not a
      // GeofencingSettingsOwnerView.
      GeofencingSettingsOwnerView view = (GeofencingSettingsOwnerView)presenter.view;
      view.setSwitchesEnabled(true, true, true);
      view.hideProgress();
      view.setGeofencingEnabled(this.enabled);
      presenter.onGatewayLoaded();
   }
}
