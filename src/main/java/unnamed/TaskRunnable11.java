/*
 * Runs one of fifteen fixed operations when invoked as an RxJava Action, chosen by the kind code
 * and applied to target after casting it to the type that branch expects. Kinds 0 to 13 each have
 * their own branch and every other value falls to the last one, so pairing a kind with a target of
 * another type fails with ClassCastException at run time.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.DynamicRegulationChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.dynamicregulation.VentilationBypassDynamicRegulationChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable11 implements io.reactivex.functions.Action {
    /**
     * Fixed at construction, so an instance always performs the same branch on the same target.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kindCode = this.kind;
        Object receiver = target;
        switch (kindCode) {
            case 0:
                AccountManageDeleteViewModel deleteVm = (AccountManageDeleteViewModel) receiver;
                // Locking the view model keeps both reads of the current state and the onNext
                // under one monitor; the new state copies the current one with its first two
                // components set to true and false and its third kept.
                synchronized (deleteVm) {
                    deleteVm.stateProcessor.onNext(((AccountManageDelete.ScreenState) ((AccountManageDelete.ScreenState) deleteVm.getViewState())).copy(true, false, ((AccountManageDelete.ScreenState) ((AccountManageDelete.ScreenState) deleteVm.getViewState())).component3()));
                }
                break;
            case 1:
                ((BaseInstallationPresenter) receiver).dataSource.load();
                break;
            // Iterates a snapshot of the list, so concurrent additions or removals do not affect
            // this pass; each element goes to an ActionConsumer6 wrapping a ValueMapper6.
            case 2:
                ((CopyOnWriteArrayList) receiver).stream().forEach(new ActionConsumer6(new ValueMapper6(6), 0));
                break;
            case 3:
                ((NavigationManager) receiver).dismissRq0Screen();
                break;
            case 4:
                ((DashboardPresenter) receiver).view.refresh();
                break;
            // Pushes FALSE into the connectedSubject of the communication object.
            case 5:
                ((DoIpCommunication) receiver).connectedSubject.accept(Boolean.FALSE);
                break;
            case 6:
                ((DashboardPresenterBase) receiver).controller.start();
                break;
            // Only clears the polling flag; nothing else is notified here.
            case 7:
                ((NetworkUpdatePresenter) receiver).pollingActive = false;
                break;
            case 8:
                // Pops the back stack first, then opens the weather forecast with a flag for a
                // connected sensor.
                NavigationArgs nav = (NavigationArgs) receiver;
                NavigationManager navigationManager = nav.navigationManager;
                navigationManager.popBackStackIfNeeded();
                GatewayModel gateway = nav.modelManager.getGatewayModel();

                boolean hasConnectedSensor;
                if (gateway == null) {
                    hasConnectedSensor = false;
                } else {
                    // Assumes the gateway model is an InstallationGatewayModel; another
                    // implementation would throw ClassCastException.
                    Sensor sensor = ((InstallationGatewayModel) gateway).consolidatorFeature.sensor;

                    // False with no gateway, no sensor or a Disconnected status; any other status,
                    // null included, gives true.
                    hasConnectedSensor = sensor != null && (sensor != null ? sensor.getStatus() : null) != Sensor.Status.Disconnected;
                }

                navigationManager.openWeatherForecast(hasConnectedSensor);
                break;
            case 9:
                ((StatePresenter) receiver).navigationManager.dismissScreenWithFlag();
                break;
            case 10:
                ((StartPresenter) receiver).resetViewState();
                break;
            case 11:
                UserCommissioningContract.Presenter p = ((TermsOfUsePresenter) receiver).presenter;
                // onContinue runs before the CONTINUE action is performed.
                p.onContinue();
                p.performAction(UserCommissioningContract.Presenter.Action.CONTINUE);
                break;
            case 12:
                ((VentilationLevelsViewModel) receiver).navigationManager.dismissScreenWithFlag();
                break;
            case 13:
                DynamicRegulationChooserPresenter dynamicRegulation = (DynamicRegulationChooserPresenter) receiver;
                // Same pattern as kind 0: the copy sets its first component to false and keeps the
                // other two from the current state.
                synchronized (dynamicRegulation) {
                    dynamicRegulation.stateProcessor.onNext(((VentilationBypassDynamicRegulationChooser.ViewState) ((VentilationBypassDynamicRegulationChooser.ViewState) dynamicRegulation.getViewState())).copy(false, ((VentilationBypassDynamicRegulationChooser.ViewState) ((VentilationBypassDynamicRegulationChooser.ViewState) dynamicRegulation.getViewState())).component2(), ((VentilationBypassDynamicRegulationChooser.ViewState) ((VentilationBypassDynamicRegulationChooser.ViewState) dynamicRegulation.getViewState())).component3()));
                }
                break;
            // Handles kind 14 and any unlisted kind, so an out-of-range kind with another target
            // type fails on this cast.
            default:
                ((WaterSoftenerDevicePresenter) receiver).logger.log("Successfully activated water shutoff valve");
        }
    }
}
