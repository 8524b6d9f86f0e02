/*
 * Presenter for a friend's geofencing settings screen. When the gateway is loaded, it chains a
 * gateway load, a deferred settings step and a deferred Maybe, passes the result through a
 * transformer, and subscribes with success, error and disposable consumers. In parallel it loads
 * the phone's geofencing settings into a separate single observer. Both subscriptions start in the
 * same call, and neither waits for the other.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeUnsafeCreate;
import io.reactivex.Maybe;

public final class GeofencingFriendSettingsViewModel extends BaseInstallationPresenter<ErrorActions> implements NavigableNode {

    public final InstallationRepository navigator;
    public final GeofencingPhoneSettingsManager geofencingPhoneSettingsManager;
    public final String settingsKey = "geofencing_settings_friend";

    public GeofencingFriendSettingsViewModel(InstallationModelManager installationModelManager,
                                             ConnectionManager connectionManager,
                                             ComposedContract errorActions,
                                             GeofencingRepository geofencingRepository,
                                             InstallationRepository navigator,
                                             GeofencingPhoneSettingsManager geofencingPhoneSettingsManager) {
        // The error-actions contract arrives as ComposedContract and is cast here, so the argument
        // must also implement ErrorActions or construction throws ClassCastException.
        super(installationModelManager, connectionManager, (ErrorActions) errorActions, geofencingRepository);
        this.navigator = navigator;
        this.geofencingPhoneSettingsManager = geofencingPhoneSettingsManager;
    }

    @Override
    public final String getTitle() {
        // The title is the fixed key "geofencing_settings_friend", not resolved text.
        return settingsKey;
    }

    /**
     * The configurations row of GeofencingSettingsFriendFragment (its only click): the view opens the
     * device information; true is assumed (the plainest reading of defaultBackBehaviour); nothing
     * in this tree shows the value. The view must be the fragment's GeofencingSettingsFriendView.
     */
    public final void clickMoreInformation() {
        ((GeofencingSettingsFriendView) this.model).navigateToDeviceInformation(true);
    }

    @Override
    public final void onGatewayLoaded() {
        io.reactivex.Completable gatewayLoad = loadGateway();
        GeofencingFriendSettingsAction settingsAction = new GeofencingFriendSettingsAction(this, 0);
        // andThen subscribes to the deferred step only after the gateway load completes.
        // CompletableDefer builds its source at subscription time, so nothing runs until then, and
        // an error skips the later steps.
        io.reactivex.Completable withSettings = gatewayLoad.andThen(new io.reactivex.internal.operators.completable.CompletableDefer(settingsAction));
        DispatchFunction maybeSupplier = new DispatchFunction(this, 1);
        // The Maybe stage is deferred in the same way and runs only after the settings step
        // completes; its value, emptiness or error is what the observer below receives.
        Maybe completable = withSettings.andThen(new io.reactivex.internal.operators.maybe.MaybeDefer<>(maybeSupplier));
        io.reactivex.MaybeSource transformed = (io.reactivex.MaybeSource) new TransformerFunction(this, 19).invoke(completable);
        // sources that are not already a Maybe get wrapped
        Maybe maybe = transformed instanceof Maybe ? (Maybe) transformed : new MaybeUnsafeCreate<>(transformed);
        SafeMaybeObserver observer = new SafeMaybeObserver<>();
        observer.addDisposableConsumer(new GeofencingDisposableConsumer(this, 11));
        observer.addErrorConsumer(new GeofencingErrorConsumer(this, 3));
        observer.addSuccessConsumer(new GeofencingResultConsumer(this, 9));
        // Subscribing is what starts the chain, so the consumers are attached before this call and
        // no callback is missed.
        maybe.subscribe(observer);

        SafeSingleObserver settingsObserver = new SafeSingleObserver<>();
        settingsObserver.addDisposableConsumer(new SettingsDisposableConsumer(this, 11));
        settingsObserver.addSuccessConsumer(new SettingsSuccessConsumer(this, 11));
        settingsObserver.addErrorConsumer(new CallbackConsumer2(this, 11));

        // Runs independently of the chain above; its result and error go to the settings
        // consumers, not the Maybe ones.
        geofencingPhoneSettingsManager.loadSettings().subscribe(settingsObserver);
    }
}
