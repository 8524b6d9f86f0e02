/*
 * Wraps one argument-less action, picked by an integer kind, with a target and an argument
 * captured at construction. When invoked, a switch on kind casts target and argument to the types
 * that branch expects and performs one action. The actions are: load a comparison, notify a
 * callback, rename a device, toggle hysteresis, show an upgrade screen, tear down a socket after a
 * connect error, forward a recommendation event, or set a ventilation bypass or frost-protection
 * mode. Kinds 0, 1 and 4 to 7 return Unit. Kinds 3, 8 and the default return the subscription
 * handle or null, and kind 2 returns whatever its delegate returns.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPageFragment;
import com.zenbetor.vicare.screen.monetization.freemium.Freemium;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisPresenter;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionModeChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationFrostProtectionOperatingMode;

import io.reactivex.internal.functions.Functions;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import io.reactivex.Completable;

public final class DeferredAction5 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases, and any other value falls
     * into the frost-protection default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Input for the action. Like target, it is cast to the type the chosen branch expects.
     */
    public final Object argument;

    public DeferredAction5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Throwable error = null;
        Object result = null;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                AdvancedReportsComparisonPresenter presenter = (AdvancedReportsComparisonPresenter) obj2;
                ComparisonConfiguration configuration = (ComparisonConfiguration) obj;
                // Requests comparison data for the configuration's reference time frame, converted
                // to a period first.
                presenter.dataRepository.loadComparison(configuration.getReferenceTimeFrame().toPeriod());
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = (Function2) obj2;
                AssignVentilationUnit.ViewState viewState = (AssignVentilationUnit.ViewState) obj;
                // The callback receives Boolean.TRUE and the unit id currently selected in the
                // view state.
                callback.invoke(Boolean.TRUE, viewState.selectedUnitId);
                return Unit.INSTANCE;
            }
            case 2:
                // Delegates directly; the argument must be a String, and the delegate's return
                // value is passed back unchanged.
                return ((androidx.room.a.a_2) obj2).a((String) obj);
            case 3: {
                ConfigurableValue nameField = (ConfigurableValue) obj2;
                StateViewModel viewModel = (DeviceRenamePresenter) obj;
                String deviceName = ((DeviceRename.ViewState) viewModel.getViewState()).getDeviceName();
                // A null device name becomes the empty string before trimming, so setName receives
                // the trimmed name, or "" when there is none.
                Completable nameCompletable = nameField.setName(StringUtils.trim(deviceName == null ? "" : deviceName).toString());
                StateUpdateLambda stateUpdate = new StateUpdateLambda(viewModel, 11);
                ActionConsumer onSubscribe = new ActionConsumer(stateUpdate, 5);
                io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
                // Peeks the rename Completable so the state update from StateUpdateLambda runs on
                // subscribe. The error, complete, terminate and dispose hooks are all no-ops.
                Completable peekedCompletable = new CompletablePeekTask(nameCompletable, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction);
                StopSubscriptionHandler onComplete = new StopSubscriptionHandler(viewModel, 7);
                MultiActionFunction onErrorAction = new MultiActionFunction(viewModel, 5);
                // Subscribing starts the rename. The error consumer and the completion action both
                // act on the same view model, and the returned handle is the result of invoke.
                return peekedCompletable.subscribe(new ConsumerDispatcher5(6, onErrorAction), onComplete);
            }
            // Requests the opposite of the hysteresis enabled flag currently held in the screen
            // state.
            case 4:
                ((DhwHysteresisPresenter) obj2).onHysteresisToggled(!((ScreenState) obj).hysteresis.state.enabled);
                return Unit.INSTANCE;
            case 5: {
                DhwSettingsPresenter presenter = (DhwSettingsPresenter) obj2;
                Freemium.PlanAccess planAccess = (Freemium.PlanAccess) obj;
                // Assumes the plan access is the behind-plan variant; any other PlanAccess subtype
                // fails this cast with ClassCastException.
                presenter.upgradeNavigator.showUpgrade(((Freemium.PlanAccess.BehindPlanAccess) planAccess).feature);
                return Unit.INSTANCE;
            }
            case 6: {
                EverestLiveUpdateChannel channel = (EverestLiveUpdateChannel) obj2;
                Object[] it = (Object[]) obj;
                // Null check on the socket event arguments; a null array throws
                // NullPointerException here.
                it.getClass();
                // Takes the first event argument, which is null when the array is empty.
                Object objX = kotlin.collections.ArraysKt.firstOrNull(it);
                String string;
                // Falls back to "unknown error" when there is no first argument or its toString
                // yields null.
                if (objX == null || (string = objX.toString()) == null) {
                    string = "unknown error";
                }
                EverestLiveUpdateChannel.logger.debug("onSocketConnectError: Socket reported CONNECT_ERROR event, error: %s", string);
                String str = "Socket reported CONNECT_ERROR event, error: ".concat(string);
                // Only a Throwable first argument becomes the cause. For example, a first argument
                // "timeout" gives the message "Socket reported CONNECT_ERROR event, error:
                // timeout" with a null cause.
                if (objX instanceof Throwable) {
                    error = (Throwable) objX;
                    result = error;
                }
                // The socket is destroyed in every path of this branch, with an IOException
                // carrying the built message.
                channel.destroySocket(new IOException(str, error));
                return Unit.INSTANCE;
            }
            case 7: {
                PresenterFragment fragment = (SavingsOverviewRedesignedDetailsPageFragment) obj2;
                // Forwards the recommendation to the fragment's presenter as a screen event. The
                // presenter must be a ScreenEventListener2, or the cast throws.
                Recommendation recommendation = (Recommendation) obj;
                SavingsOverviewRedesignedDetailsPageFragment.Companion companion = SavingsOverviewRedesignedDetailsPageFragment.Companion;
                ((ScreenEventListener2) fragment.getPresenter()).onEvent(recommendation);
                return Unit.INSTANCE;
            }
            case 8: {
                InstallationPresenter presenter = (VentilationBypassOptionsPresenter) obj2;
                VentilationBypassWorkingMode mode = (VentilationBypassWorkingMode) obj;
                // Walks model, then heatingPrimary, then bypass. A null at any step leaves bypass
                // null.
                GatewayModel model = presenter.installationModelManager.getModel();
                VentilationFeature ventilation;
                BypassFeature bypass;
                if (model != null && (ventilation = ((InstallationGatewayModel) model).heatingPrimary) != null) {
                    bypass = ventilation.bypass;
                } else {
                    bypass = null;
                }
                // If the bypass feature or its workingMode setter is absent, nothing is subscribed
                // and invoke returns null.
                if (bypass != null) {
                    BypassModeSetter workingMode = bypass.workingMode;
                    if (workingMode != null) {
                        Completable modeCompletable = workingMode.setMode(mode);
                        PresenterModeAction onComplete = new PresenterModeAction(presenter, mode, 2);
                        ContinuationHandler errorHandler = new ContinuationHandler(presenter, 23);
                        // Subscribing starts the mode change. On completion, PresenterModeAction
                        // receives the presenter and the chosen mode, and errors go through the
                        // ContinuationHandler wrapper.
                        result = modeCompletable.subscribe(new ConsumerAdapter(errorHandler, 16), onComplete);
                    }
                }
                return result;
            }
            default: {
                InstallationPresenter presenter = (FrostProtectionModeChooserPresenter) obj2;
                VentilationFrostProtectionOperatingMode mode = (VentilationFrostProtectionOperatingMode) obj;
                // Same lookup as kind 8, but reaching the frost-protection mode setter instead of
                // bypass.
                GatewayModel model = presenter.installationModelManager.getModel();
                VentilationFeature ventilation;
                FrostProtectionModeSetter frostProtectionMode;
                if (model != null && (ventilation = ((InstallationGatewayModel) model).heatingPrimary) != null) {
                    frostProtectionMode = ventilation.frostProtectionMode;
                } else {
                    frostProtectionMode = null;
                }
                // Without a frost-protection setter, no request is made and null is returned.
                if (frostProtectionMode != null) {
                    Completable modeCompletable = frostProtectionMode.setMode(mode);
                    ModeSelectionAction onComplete = new ModeSelectionAction(presenter, mode, 1);
                    ChooserStateMapper errorHandler = new ChooserStateMapper(presenter, 4);
                    // The subscription handle is returned. Completion runs ModeSelectionAction
                    // with the chosen mode, and errors go through ChooserStateMapper.
                    result = modeCompletable.subscribe(new SwitchingConsumer2(errorHandler, 10), onComplete);
                }
                return result;
            }
        }
    }
}
