/*
 * Turns installation model changes into a stream of gateways. While the lifecycle is started it
 * listens to the installation manager, and each onChanged attaches a callback to the model and
 * emits the model on a PublishSubject. Deactivation and non-null failures detach that callback
 * again. Subscribers get only gateways changed after they subscribe, since a PublishSubject keeps
 * no history.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public final class InstallationGatewayWatcher extends BaseManager implements InstallationModelManager.InstallationModelListener {
   public final InstallationModelManager installationManager;
   public final PublishSubject<GatewayModel> gatewaySubject;
   public final GatewayChangeCallback gatewayListener;

   public InstallationGatewayWatcher(InstallationModelManager installationManager, PausableLifecycle lifecycle) {
      this.installationManager = installationManager;
      this.gatewaySubject = PublishSubject.create();
      this.gatewayListener = new GatewayChangeCallback(this, 3);
      // Registration with the manager follows the lifecycle: onStart adds this listener and onStop
      // removes it.
      lifecycle.addListener(this);
   }

   public final Observable<GatewayModel> observeGateways() {
      // hide() exposes only the Observable side, so callers cannot push gateways into the subject.
      Observable<GatewayModel> gateways = this.gatewaySubject.hide();
      return gateways;
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onStop() {
      this.installationManager.removeListener(this);
   }

   @Override
   public final void onDeactivated(InstallationModel gateway) {
      // addChild unregisters an observer (ObservableNode), undoing createNode below.
      ((TreeNode3) gateway).addChild(this.gatewayListener);
   }

   @Override
   public final void onFailed(InstallationModel gateway, InstallationModelException exception) {
      // A failure can arrive without a model, and then there is no callback to detach.
      if (gateway != null) {
         ((TreeNode3) gateway).addChild(this.gatewayListener);
      }

   }

   @Override
   public final void onActivated(InstallationModel gateway) {
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onChanged(InstallationModel gateway) {
      ((TreeNode3) gateway).createNode(this.gatewayListener);
      this.gatewaySubject.onNext((GatewayModel) gateway);
   }

   @Override
   public final void onStart() {
      this.installationManager.addListener(this);
   }
}
