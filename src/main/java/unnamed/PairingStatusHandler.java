/*
 * Presenter for the pairing step of room-control device commissioning. When the pairing screen is
 * shown, it picks a message and an icon for the device model, pushes them to the view, and only
 * then registers a listener with the installation model manager. When that listener hears that a
 * gateway installation is attached, it drops the earlier pairing-status subscription and tells the
 * view pairing has started. It then subscribes to pairing status and starts commissioning through
 * the shared helper, with results observed on the main thread. stateHolder is cleared on each
 * attach, on installation destruction and in onDestroy. onDestroy also unregisters the listener.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.base.BaseZigbeeCommissioningPresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PairingStatusHandler extends BaseZigbeeCommissioningPresenter<ZoneEventListener> implements ContentMarker {
    
    public final InstallationModelManager installationModelManager;
    
    public final SrcCommissioningManager srcCommissioningManager;
    
    public final Resources resources;
    
    /**
     * CompositeDisposable.clear disposes what the container holds but keeps it usable, so the same
     * container serves each new attach.
     */
    public final io.reactivex.disposables.CompositeDisposable stateHolder;
    
    /**
     * The one instance that is both added and removed, so removeListener in onDestroy matches what
     * onPairingScreenShown registered.
     */
    public final InstallationModelManager.Listener<GatewayModel> connectionListener;
    
    public final String screenName;
    
    public PairingStatusHandler(SessionGatewayLifecycle commissioningManager,
            InstallationModelManager installationModelManager,
            ConnectionManager connectionManager,
            ZoneEventListener view,
            SrcCommissioningManager srcCommissioningManager,
            Resources resources,
            Navigator navigator,
            ResourceWrapper resourceWrapper)
    {
        super(installationModelManager, commissioningManager, srcCommissioningManager, resourceWrapper, navigator, connectionManager, view);
        this.installationModelManager = installationModelManager;
        this.srcCommissioningManager = srcCommissioningManager;
        this.resources = resources;
        this.stateHolder = new io.reactivex.disposables.CompositeDisposable();
        this.connectionListener = new InstallationModelManager.Listener<GatewayModel>() {
            @Override
            public final void onInstallationAttached(final GatewayModel gatewayModel) {
                gatewayModel.getClass();
                final PairingStatusHandler handler = PairingStatusHandler.this;
                final io.reactivex.disposables.CompositeDisposable disposables = handler.stateHolder;
                // Clearing first makes sure a repeated attach does not leave an earlier status
                // subscription running next to the new one.
                disposables.clear();
                handler.view.onPairingStarted();
                var pairingStates = handler.srcCommissioningManager.observePairingStatus();
                SafeObservableObserver observer = new SafeObservableObserver<>();
                // The subscription's disposable goes to a consumer built around stateHolder, and
                // each status item goes to a listener built around this handler.
                observer.addDisposableConsumer(new MethodReferenceConsumer(disposables, 3));
                observer.addNextConsumer(new PairingStatusListener(handler));
                pairingStates.subscribe(observer);
                LambdaDispatcher5 onCompleted = new LambdaDispatcher5(handler, 18);
                CommissioningHelper helper = handler.commissioningHelper;
                // Commissioning starts at this call. Its result passes through requestTransform
                // and createChain before subscription, and observeOn moves the completion and
                // error callbacks onto the Android main thread.
                var commissioning = helper.commissioningManager.startCommissioning();
                var completable = Completable.wrap(helper.createChain(Completable.wrap(
                        (CompletableTaskSource) helper.requestTransform.invoke(commissioning))))
                        .observeOn(AndroidSchedulers.mainThread());
                SafeCompletableObserver completableObserver = new SafeCompletableObserver();
                // This subscription is kept in the helper's own container, not in stateHolder, so
                // clearing stateHolder does not dispose it.
                io.reactivex.disposables.CompositeDisposable helperDisposables = helper.disposables;
                completableObserver.addDisposableConsumer(new ConsumerAdapter11(helperDisposables, 0));
                completableObserver.addCompleteAction(new DispatchRunnable9(onCompleted, 2));
                completableObserver.addErrorConsumer(new DispatchingConsumer(helper, 2));
                completable.subscribe(completableObserver);
            }
            
            @Override
            public final void onInstallationDestroyed(GatewayModel gatewayModel, InstallationModelException exception) {
                // Only the pairing-status subscription is dropped here. The listener stays
                // registered, so a later attach starts pairing again.
                PairingStatusHandler.this.stateHolder.clear();
            }
        };
        this.screenName = "src_commissioning_pairing";
    }
    
    @Override
    public final String getScreenName() {
        return screenName;
    }
    
    @Override
    public final void onErrorHandled() {
        // Shows a localized pairing error text through the view's onNameChanged.
        String message = this.resourceWrapper.context.getString(R.string.screen_srcCommissioning_pairing_state_error);
        message.getClass();
        view.onNameChanged(message);
    }
    
    @Override
    public final void onDestroy() {
        // Unregistering before clearing means no attach callback can add new subscriptions after
        // the clear.
        installationModelManager.removeListener(connectionListener);
        stateHolder.clear();
        super.onDestroy();
    }
    
    @Override
    public final void onPairingScreenShown(boolean shown) {
        // The base class handles the screen first. The model-specific text and icon below are
        // applied after it.
        super.onPairingScreenShown(shown);
        int icon = 0;
        SrcCommissioningManager.DeviceModel model = srcCommissioningManager.getDeviceModel();
        model.getClass();
        // The switch map turns the enum ordinal into a case number from 1 to 7. Any other value
        // reports noWhenBranchMatched and returns before the view is updated or the listener
        // registered. For example, a model mapped to 3 gets the CO2 message and the CO2 sensor
        // icon.
        int[] caseMap = ResourceWrapper.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$roomcontrol$SrcCommissioningManager$DeviceModel;
        icon = caseMap[model.ordinal()];
        int statusText;
        switch(icon) {
            case 1 :
                statusText = R.string.screen_srcCommissioning_pairing_message_thermostat;
                break;
            case 2 :
                statusText = R.string.screen_srcCommissioning_pairing_message_cs;
                break;
            case 3 :
                statusText = R.string.screen_srcCommissioning_pairing_message_co2;
                break;
            case 4 :
                statusText = R.string.screen_srcCommissioning_pairing_message_zenbetorRepeater;
                break;
            case 5 :
                statusText = R.string.screen_srcCommissioning_pairing_message_ubisysRepeater;
                break;
            case 6 :
                statusText = R.string.screen_srcCommissioning_pairing_message_remoteControl_brand_zenbetor;
                break;
            case 7 :
                statusText = R.string.screen_srcCommissioning_pairing_message_floorThermostat_decolored;
                break;
            default :
                ErrorReporter.noWhenBranchMatched();
                return;
        }
        // The same mapping is read again for the icon. The climate sensor and the Zenbetor
        // repeater share one drawable.
        icon = caseMap[model.ordinal()];
        switch(icon) {
            case 1:
                icon = R.drawable.ic_src_commissioning_pairing_thermostat;
                break;
            case 2 :
                icon = R.drawable.ic_src_commissioning_pairing_climate_sensor;
                break;
            case 3 :
                icon = R.drawable.ic_src_commissioning_pairing_co2_sensor;
                break;
            case 4 :
                icon = R.drawable.ic_src_commissioning_pairing_climate_sensor;
                break;
            case 5 :
                icon = R.drawable.ic_src_commissioning_pairing_ubisys_repeater;
                break;
            case 6 :
                icon = R.drawable.ic_src_commissioning_pairing_vitotrol_300;
                break;
            case 7 :
                icon = R.drawable.ic_src_commissioning_pairing_floor_thermostat;
                break;
            default :
                ErrorReporter.noWhenBranchMatched();
                return;
        }
        view.onIndexSet(icon);
        view.onSelect(statusText);
        // Registered last, so an attach cannot start pairing before the view shows its text and
        // icon.
        installationModelManager.addListener(connectionListener);
    }
}
