/*
 * Drives a manual Wi-Fi commissioning screen. On start, and whenever a step is picked, it reads
 * the HMI choice from the shared network commissioning presenter and tells the view which
 * instruction set, single step or state to show. Continue, and a next-step click with no step
 * recorded, both pass the gateway group's connectivity set into computeNextAction. That method
 * either shows a result state directly or, for a multi-entry set that includes LanOptional, runs
 * an Rx request against the gateway. currentStep is the only mutable state: only
 * onInstructionStepSelected and the single-step HMI case assign it, and the next-step handler
 * reads it.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.manual;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstructionStep;
import com.zenbetor.viconnect.logic.installation.value.GatewayGroup;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleDoFinally;

import java.util.EnumSet;

import unnamed.ListUtils3;
import unnamed.BaseView;
import unnamed.BiFunctionAdapter;
import unnamed.CallbackConsumer2;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ConsumerAdapter;
import unnamed.ConsumerFunctionAdapter;
import unnamed.DeviceInstructionView;
import unnamed.DispatchingConsumer;
import unnamed.DispatchRunnable9;
import unnamed.ErrorReporter;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.GatewayWifiApi;
import unnamed.Logger2;
import unnamed.OnSubscribeLambda;
import unnamed.ProgressView;
import unnamed.ScreenPresenterBase3;
import unnamed.Subscribable2;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromUnsafeSource;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

/**
 * Presenter for a DeviceInstructionView; it also implements ProgressView, so its progress hooks
 * can be used in the request chain built in computeNextAction.
 */
public final class ManualWifiPresenter extends ScreenPresenterBase3<DeviceInstructionView> implements ProgressView {
    public final FeatureFlagManager featureFlags;
    public final GatewayWifiApi gatewayService;
    public final NetworkCommissioningPresenter networkPresenter;
    /**
     * Zero-based index into the current instruction's step list, as used by get(initialStep) in
     * showHmiInstructions; it stays null until a step is selected or the single-step HMI case sets
     * it to 0.
     */
    public Integer currentStep;

    public ManualWifiPresenter(BaseView view,
                               NetworkCommissioningPresenter networkPresenter,
                               GatewayWifiApi gatewayService,
                               FeatureFlagManager featureFlags) {
        // The generic view is cast once here, and the network presenter is also handed to the base
        // class; every view call below casts this.view the same way.
        super((DeviceInstructionView) view, networkPresenter);
        this.networkPresenter = networkPresenter;
        this.gatewayService = gatewayService;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void onStart() {
        super.onStart();

        NetworkCommissioningPresenter.E3HmiChoice hmiType = this.networkPresenter.getE3HmiChoice();
        // With no HMI choice yet, nothing is shown on start; the screen waits for
        // onInstructionStepSelected or a later start.
        if (hmiType != null) {
            this.showHmiInstructions(hmiType);
        }

    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onContinueClicked() {
        // Continue always re-evaluates from the gateway group's current connectivity set rather
        // than from any cached result.
        this.computeNextAction(this.networkPresenter.getGatewayGroup().getConnectivity());
    }

    @Override
    public final void onNextInstructionStepClicked() {
        // currentStep is not changed here; only onInstructionStepSelected and showHmiInstructions
        // assign it, so the view is asked to go to the next index and the field catches up when a
        // selection is reported back.
        Integer step = this.currentStep;
        if (step != null) {
            ((DeviceInstructionView) this.view).goToStep(step.intValue() + 1);
            return;
        }
        // With no step recorded, the click is logged and then handled exactly like Continue.
        Logger2.log("onNextInstructionStepClicked: currentInstructionStep is null", this.logger);
        this.computeNextAction(this.networkPresenter.getGatewayGroup().getConnectivity());
    }

    /**
     * Branch order matters: {Wifi, LanOptional} takes the gateway request path; {Wifi, Lan} shows
     * help with the flag off but, with the flag on, falls through to showSearching; {Lan} shows
     * failure; an empty set or {LanOptional} alone is reported.
     */
    public final void computeNextAction(EnumSet<GatewayGroup.Connectivity> status) {
        if (status.size() > 1 && status.contains(GatewayGroup.Connectivity.LanOptional)) {
            // A recorded access point error short-circuits before any gateway call is built.
            if (this.networkPresenter.hasAccessPointError()) {
                ((DeviceInstructionView) this.view).showAccessPointError();
            } else {
                SingleDelayWithCompletable connectAccessPointSingle;
                // With the flag on, the chain's result is always FALSE once the connect or
                // disconnect completes; with it off, the result comes from zipping the
                // Wi-Fi-connected and update-available checks.
                if (this.featureFlags.getBooleanValue(FeatureFlag.PureCommissioningFlag.INSTANCE)) {
                    // When LAN is selected the gateway's Wi-Fi is disconnected; otherwise it
                    // connects to the access point using the config held by the network presenter.
                    connectAccessPointSingle = (this.networkPresenter.isLanSelected()
                            ? this.gatewayService.disconnectWifi()
                            : this.gatewayService.connectAccessPoint(this.networkPresenter.getAccessPointConfig()))
                            .andThen(Single.just(Boolean.FALSE));
                } else {
                    Completable connection = this.networkPresenter.isLanSelected()
                            ? this.gatewayService.disconnectWifi()
                            : this.gatewayService.connectAccessPoint(this.networkPresenter.getAccessPointConfig());
                    Single<Boolean> wifiConnected = this.gatewayService.observeWifiConnected();
                    Single<Boolean> updateAvailable = this.gatewayService.observeUpdateAvailable();
                    ComposeLambdaDispatcher combiner = new ComposeLambdaDispatcher((byte) 0, 7);
                    // The zip only starts after the connection Completable completes, so both
                    // checks read the gateway after the connect or disconnect step.
                    connectAccessPointSingle = connection.andThen(
                            Single.zip(wifiConnected, updateAvailable, new BiFunctionAdapter(combiner, 14)));
                }
                // The subscribe and finally hooks both call back into this presenter; doFinally
                // runs once after success, error or disposal of the chain.
                OnSubscribeLambda onSubscribe = new OnSubscribeLambda(this, 14);
                ConsumerAdapter onSubscribeConsumer = new ConsumerAdapter(onSubscribe, 6);
                SingleDoOnSubscribe subscribedSingle = new SingleDoOnSubscribe<>(connectAccessPointSingle, onSubscribeConsumer);
                DispatchRunnable9 onFinally = new DispatchRunnable9(this, 9);
                SingleDoFinally finallySingle = new SingleDoFinally<>(subscribedSingle, onFinally);
                // Wraps the request with the progress bar through its function reference
                Subscribable2 progressSource = (Subscribable2) new ConnectGatewayAndCheckLanOne3(1, this, ManualWifiPresenter.class,
                        "withProgressBar", "withProgressBar(Lio/reactivex/Single;)Lio/reactivex/Single;", 0).invoke(finallySingle);
                // The progress wrapper may return a non-Single source, which is adapted here so
                // the observer below can subscribe to it.
                Single progressSingle = progressSource instanceof Single ? (Single) progressSource : new SingleFromUnsafeSource<>(progressSource);
                // Success, error and terminate handlers are all bound to this presenter, so
                // outcome handling stays in one place.
                SafeSingleObserver observer = new SafeSingleObserver<>();
                observer.addSuccessConsumer(new ConsumerFunctionAdapter(this, 3));
                observer.addErrorConsumer(new DispatchingConsumer(this, 8));
                observer.setOnTerminate(new CallbackConsumer2(this, 6));
                // The request runs when subscribed here.
                progressSingle.subscribe(observer);
            }
        } else if (status.size() > 1 && !this.featureFlags.getBooleanValue(FeatureFlag.PureCommissioningFlag.INSTANCE)) {
            ((DeviceInstructionView) this.view).showHelp();
        } else if (status.contains(GatewayGroup.Connectivity.Wifi)) {
            ((DeviceInstructionView) this.view).showSearching();
        } else if (status.contains(GatewayGroup.Connectivity.Lan)) {
            ((DeviceInstructionView) this.view).showFailure();
        } else {
            // Unsupported sets are reported as a LoggingException instead of thrown, so the screen
            // stays in its current state.
            this.logger
                    .report(
                            new LoggingException(
                                    "computeNextAction: not supported case for gateway connectivity: "
                                            .concat(status.toString())));
        }
    }

    /**
     * Relies on enum ordinals, so reordering the HMI choice constants changes which screen each
     * choice gets; ordinals 0 and 10 are only logged, and any ordinal above 11 goes to the
     * unexpected-value reporter.
     */
    public final void showHmiInstructions(NetworkCommissioningPresenter.E3HmiChoice hmiType) {
        // Case labels are ordinals of the HMI choice
        switch (hmiType.ordinal()) {
            case 2:
                ((DeviceInstructionView) this.view).showDone();
                break;
            // These three choices need no instructions, so the instruction area is hidden.
            case 1:
            case 3:
            case 6:
                ((DeviceInstructionView) this.view).hideInstructions();
                break;
            // Three-step instruction sent to the detail view in one call, with all steps at once.
            case 4:
                ((DeviceInstructionView) this.view).showInstructionDetail(new DeviceInstruction(ListUtils3.listOf(new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitoair_step_1_title, R.string.screen_commissioning_instruction_vitoair_step_1_description, R.drawable.ic_commissioning_vitoair_opened), new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitoair_step_2_title, R.string.screen_commissioning_instruction_vitoair_step_2_description_brand_zenbetor, R.drawable.ic_commissioning_vitoair_button), new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitoair_step_3_title, R.string.screen_commissioning_instruction_vitoair_step_3_description, R.drawable.ic_commissioning_vitoair_continue)})));
                break;
            case 5:
                ((DeviceInstructionView) this.view).showLoadingIndicator();
                break;
            // Five-step instruction shown as a full list.
            case 7:
                ((DeviceInstructionView) this.view).showInstruction(new DeviceInstruction(ListUtils3.listOf(new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_commissioning_instruction_mpk_step_1_title, R.string.screen_commissioning_instruction_mpk_step_1_description, R.drawable.ic_commissioning_mpk_instruction_1), new DeviceInstructionStep(R.string.screen_commissioning_instruction_mpk_step_2_title, R.string.screen_commissioning_instruction_mpk_step_2_description, R.drawable.ic_commissioning_mpk_instruction_2), new DeviceInstructionStep(R.string.screen_commissioning_instruction_mpk_step_3_title, R.string.screen_commissioning_instruction_mpk_step_3_description, R.drawable.ic_commissioning_mpk_instruction_3), new DeviceInstructionStep(R.string.screen_commissioning_instruction_mpk_step_4_title, R.string.screen_commissioning_instruction_mpk_step_4_description, R.drawable.ic_commissioning_mpk_instruction_4), new DeviceInstructionStep(R.string.screen_commissioning_instruction_mpk_step_5_title, R.string.screen_commissioning_instruction_mpk_step_5_description, R.drawable.ic_commissioning_mpk_instruction_5)})));
                break;
            // Three-step instruction passed to the video display.
            case 8:
                ((DeviceInstructionView) this.view).showVideo(new DeviceInstruction(ListUtils3.listOf(new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitovent_step_1_title_brand_zenbetor, R.string.screen_commissioning_instruction_vitovent_step_1_description_brand_zenbetor, R.drawable.ic_commissioning_vitovent_instruction_1), new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitovent_step_2_title, R.string.screen_commissioning_instruction_vitovent_step_2_description_brand_zenbetor, R.drawable.ic_commissioning_vitovent_instruction_2), new DeviceInstructionStep(R.string.screen_commissioning_instruction_vitovent_step_3_title, R.string.screen_commissioning_instruction_vitovent_step_3_description, R.drawable.ic_commissioning_vitovent_instruction_3)})));
                break;
            // The only choice shown one step at a time, using currentStep to pick which of its two
            // steps to display.
            case 9:
                DeviceInstruction e3VitopureInstruction = new DeviceInstruction(ListUtils3.listOf(new DeviceInstructionStep[]{new DeviceInstructionStep(R.string.screen_networkConfiguration_title, R.string.screen_e3_vitopure_pairing_mode_decolored, R.drawable.ic_commissioning_vitopure_step_1), new DeviceInstructionStep(R.string.screen_networkConfiguration_title, R.string.screen_e3_vitopure_pairing_mode_second_step_decolored, R.drawable.ic_commissioning_vitopure_step_2)}));
                // A null step becomes 0 and is stored, so a following next-step click advances
                // from it instead of taking the Continue path.
                int initialStep = currentStep == null ? 0 : currentStep;
                currentStep = initialStep;
                ((DeviceInstructionView) this.view).showStep(e3VitopureInstruction.getSteps().get(initialStep), (initialStep != e3VitopureInstruction.getSteps().size() - 1));
                break;
            case 11:
                ((DeviceInstructionView) this.view).showRetry();
                break;
            case 0: case 10:
                Logger2.log("unsupported HMI type selected", this.logger);
                break;
            default:
                // An ordinal outside the listed cases goes to the error reporter.
                ErrorReporter.unexpectedValue();
        }
    }

    @Override
    public final void onInstructionStepSelected(Integer stepNumber) {
        // The step is stored before re-rendering; a null stepNumber resets the single-step case to
        // 0, and with no HMI choice it is stored without any view update.
        this.currentStep = stepNumber;
        NetworkCommissioningPresenter.E3HmiChoice hmiType = this.networkPresenter.getE3HmiChoice();
        if (hmiType != null) {
            this.showHmiInstructions(hmiType);
        }

    }
}
