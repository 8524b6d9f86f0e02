/*
 * Ties a dashboard presenter to the attach and detach events of a gateway installation model. On
 * attach it logs the dashboard-ready analytics event, registers the presenter as a model listener,
 * loads banners, and subscribes consumers to the model and its gateway, heating, device and
 * location nodes, handing each subscription to disposeOnStop. On detach it only asks the presenter
 * to release its resources.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.GeofencingRefreshAction;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class DashboardModelListener extends InstallationModelManager.Listener<GatewayModel> {
   public final DashboardPresenter presenter;

   @Override
   public final void onInstallationDetached(GatewayModel model) {
      this.presenter.releaseResources();
   }

   @Override
   public final void onInstallationAttached(GatewayModel model) {
      Analytics.trackEvents(AnalyticsEvent.Dashboard.READY);
      DashboardPresenter presenter = this.presenter;
      presenter.modelListeners.addListener(presenter);
      presenter.loadBanners(true);
      presenter.disposeOnStop(model.createNode(new StateChangeConsumer(presenter, 1)));
      presenter.disposeOnStop(model.getGatewayNode().createNode(new PresenterActions(presenter, 3)));
      ObservableNode heatingNode = model.getHeatingNode();
      // Heating and device nodes may be null, so their subscriptions are made only when the node
      // exists; gateway and location nodes are used without a check.
      if (heatingNode != null) {
         presenter.disposeOnStop(heatingNode.findChild(new ActionRunnable11(presenter, 0)));
      }

      ObservableNode deviceNode = model.getDeviceNode();
      if (deviceNode != null) {
         presenter.disposeOnStop(deviceNode.createNode(new TileStateUpdater(presenter, 2)));
         presenter.disposeOnStop(deviceNode.findChild(new DashboardStateListener(presenter, 0)));
      }

      ObservableNode gatewayNode = model.getGatewayNode();
      FirmwareUpdateManager firmwareUpdateManager = presenter.firmwareUpdateManager;
      // The firmware listener is built from the presenter's firmware update manager, not from the
      // presenter itself.
      presenter.disposeOnStop(gatewayNode.createNode(new FirmwareUpdateListener(firmwareUpdateManager, 0)));
      presenter.disposeOnStop(model.getLocationNode().createNode(new GeofencingRefreshAction(presenter)));
   }

   public DashboardModelListener(DashboardPresenter presenter) {
      this.presenter = presenter;
   }
}
