/*
 * Keeps a brightness view state (current value, constraints and two flags) in stateProcessor and
 * writes the chosen value to the gateway's screen model. Slider, step and overlay events each
 * replace the state while holding this object's monitor. Stepping clamps to the constraints, but
 * onValueChanged takes the value as given. onConfirmClicked marks the state, builds a write with a
 * set hook and a failure handler that holds the previous value, and ties the subscription to
 * stopDisposables. If the gateway or screen model can't be resolved, the screen is dismissed and a
 * failure is logged.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness.DisplayBrightness;
import unnamed.Analytics;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.screen.ScreenModel;
import com.zenbetor.viconnect.logic.installation.model.screen.ScreenModelShortcut;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.processors.BehaviorProcessor;
import com.zenbetor.mvi.StateViewModel;

public final class DisplayBrightnessPresenter extends AttachedInstallationViewModel<DisplayBrightness.ViewState> implements DisplayBrightnessActions {
    public final ScreenModelShortcut screenShortcut;
    public final PopupNotificationRepository settingsStore;
    public final NavigationManager router;

    public DisplayBrightnessPresenter(InstallationModelManager installationModelManager, ViewIntent.ValueIntent valueIntent, ScreenModelShortcut screenModelShortcut, PopupNotificationRepository popupNotificationRepository, NavigationManager navigationManager, ConnectionManager connectionManager) {
        // initialState is static because it runs before the fields below are assigned; it reads
        // only the managers passed in.
        super(initialState(installationModelManager, screenModelShortcut), valueIntent, installationModelManager, connectionManager);
        this.screenShortcut = screenModelShortcut;
        this.settingsStore = popupNotificationRepository;
        this.router = navigationManager;
    }

    // Falls back to 0..100 in steps of 5 and the middle value when the screen model gives none
    private static DisplayBrightness.ViewState initialState(InstallationModelManager installationModelManager, ScreenModelShortcut screenModelShortcut) {
        screenModelShortcut.getClass();
        GatewayModel gateway = installationModelManager.getGatewayModel();
        ScreenModel screenModel = gateway != null ? screenModelShortcut.resolve(gateway) : null;
        // A resolved model of any type other than IntScreenModel fails this cast with
        // ClassCastException.
        IntConstraints constraints = screenModel != null ? ((IntScreenModel) screenModel).getConstraints() : null;
        if (constraints == null) {
            constraints = new IntConstraints(0, 100, 5);
        }
        Integer value = screenModel != null ? ((IntScreenModel) screenModel).lastValue : null;
        // The default current value is max / 2, not the midpoint of min and max: constraints
        // 10..80 with no last value start at 40, and the 0..100 fallback starts at 50. The third
        // argument is true when the model, its constraints or its last value is missing.
        return new DisplayBrightness.ViewState(value != null ? value.intValue() : constraints.getMax() / 2, constraints, screenModel == null || (((IntScreenModel) screenModel).getConstraints() == null || ((IntScreenModel) screenModel).lastValue == null), false);
    }

    @Override
    public final void onValueChanged(int value) {
        synchronized (this) {
            // Mask 14 keeps every field except current, so only the value changes, and it is not
            // clamped here. The read and the emit share the monitor, so two events can't both copy
            // the same old state.
            stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(getViewState(), value, false, false, 14));
        }
    }

    @Override
    public final void onDecreaseClicked() {
        synchronized (this) {
            BehaviorProcessor<DisplayBrightness.ViewState> stateProcessor = this.stateProcessor;
            DisplayBrightness.ViewState state = getViewState();
            IntConstraints constraints = state.constraints;
            // Steps down by the stepping and clamps at min: current 7, step 5, min 0 gives 2, and
            // current 3 gives 0.
            stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(state, Math.max(constraints.getMin(), state.current - constraints.getStepping()), false, false, 14));
        }
    }

    @Override
    public final void onCloseClicked() {
        this.router.navigateBack();
    }

    @Override
    public final void onConfirmClicked() {
        // The event is tracked before any check, so it fires even when the screen is dismissed
        // below.
        com.zenbetor.viconnect.logic.analytics.AnalyticsTracker.trackEvent("screen_brightness_updated");
        GatewayModel gateway = this.installationModelManager.getGatewayModel();
        if (gateway != null) {
            ScreenModel screenModel = this.screenShortcut.resolve(gateway);
            if (screenModel != null) {
                synchronized (this) {
                    // Mask 11 changes only the third field, setting it true before the write
                    // starts; current is left as the user chose it.
                    stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(getViewState(), 0, true, false, 11));
                }
                int value = ((DisplayBrightness.ViewState) getViewState()).current;
                IntScreenModel intScreenModel = (IntScreenModel) screenModel;
                // Read before the write and handed to DeviceMapper together with the model, so the
                // failure handler holds the value from before this change.
                Integer previousValue = intScreenModel.lastValue;
                IntValueControl2 control = intScreenModel.model3;
                PendingOperation operation;
                if (control != null) {
                    ValueWriteOperation write = control.getItem(value);
                    BrightnessSetAction setAction = new BrightnessSetAction(intScreenModel, value);
                    SwitchConsumer onSubscribe = new SwitchConsumer(4, setAction);
                    io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                    io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
                    PendingOperation peeked = new PeekingOperation(write, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction);
                    DeviceMapper rollback = new DeviceMapper(5, intScreenModel, previousValue);
                    // The write is wrapped in PeekingOperation with BrightnessSetAction in the
                    // first hook slot and no-op consumer and actions in the rest; onFailure
                    // attaches the handler that holds the model and previousValue.
                    operation = peeked.onFailure(new FailureConsumer(6, rollback));
                } else {
                    // Without a control the operation is a failed task with this message, so the
                    // error callback below still runs.
                    operation = CommonHelpers2.failedTask("Display brightness feature is not available.");
                }
                DeferredActionRunner onComplete = new DeferredActionRunner(this, 1);
                LambdaDispatcher9 onError = new LambdaDispatcher9(this, 12);
                CallbackCompletableObserver observer = operation.observe(new ErrorConsumer(onError, 2), onComplete);
                try {
                    // The observer is kept in stopDisposables. If adding it throws
                    // IllegalStateException, it is disposed at once and the error is logged.
                    this.stopDisposables.add(observer);
                    return;
                } catch (IllegalStateException e) {
                    DisposableHelper.dispose(observer);
                    log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                    return;
                }
            }
        }
        // Reached only when the gateway or the screen model is null.
        this.router.dismissScreen();
        CompatUtils2.failWith("Cannot resolve screenModel", log);
    }

    @Override
    public final void onOverlayShown() {
        synchronized (this) {
            // Mask 7 changes only the fourth field: it is true while the overlay is shown and
            // false again after onOverlayHidden.
            stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(getViewState(), 0, false, true, 7));
        }
    }

    @Override
    public final void onIncreaseClicked() {
        synchronized (this) {
            BehaviorProcessor<DisplayBrightness.ViewState> stateProcessor = this.stateProcessor;
            DisplayBrightness.ViewState state = getViewState();
            IntConstraints constraints = state.constraints;
            int max = constraints.getMax();
            int current = state.current;
            // Steps up and clamps at max: current 98, step 5, max 100 gives 100.
            stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(state, Math.min(max, constraints.getStepping() + current), false, false, 14));
        }
    }

    @Override
    public final void onOverlayHidden() {
        synchronized (this) {
            stateProcessor.onNext(DisplayBrightness.ViewState.copy$default(getViewState(), 0, false, false, 7));
        }
    }
}
