package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

/**
 * Emits each loaded gateway and attaches gatewayListener to it. It listens to the installation
 * manager only between onStart and onStop.
 */
public final class InstallationGatewayWatcher extends BaseManager implements InstallationModelManager.Listener {
   public final InstallationModelManager installationManager;
   public final PublishSubject<GatewayModel> gatewaySubject;
   public final GatewayChangeCallback gatewayListener;

   public InstallationGatewayWatcher(InstallationModelManager installationManager, PausableLifecycle lifecycle) {
      this.installationManager = installationManager;
      // Subscribers receive only gateways loaded after they subscribe, because a PublishSubject
      // does not replay.
      this.gatewaySubject = PublishSubject.create();
      this.gatewayListener = new GatewayChangeCallback(this, 3);
      lifecycle.addListener(this);
   }

   public final Observable<GatewayModel> observeGateways() {
      // hide keeps callers from casting back to the subject and pushing values into it.
      Observable<GatewayModel> gateways = this.gatewaySubject.hide();
      return gateways;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onStop() {
      // Only the manager listener is dropped here. Listeners already attached to gateways stay
      // until the gateway is removed or fails to load.
      this.installationManager.removeListener(this);
   }

   @Override
   public final void onGatewayRemoved(GatewayModel gateway) {
      gateway.removeListener(this.gatewayListener);
   }

   @Override
   public final void onGatewayLoadFailed(GatewayModel gateway, InstallationModelException exception) {
      // A failed load may report no gateway.
      if (gateway != null) {
         gateway.removeListener(this.gatewayListener);
      }

   }

   @Override
   public final void onGatewayAdded(GatewayModel gateway) {
   }

   @Override
   public final void onGatewayLoaded(GatewayModel gateway) {
      // The listener is attached before subscribers are told about the gateway.
      gateway.addListener(this.gatewayListener);
      this.gatewaySubject.onNext(gateway);
   }

   @Override
   public final void onStart() {
      this.installationManager.addListener(this);
   }
}
