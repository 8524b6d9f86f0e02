/*
 * Starts loading the smart hysteresis feature for one gateway and routes the outcome back into the
 * view model. invoke asks the view model's autopilot service for the gateway's SmartHysteresis
 * features and chains two flatMap stages built from view-model-bound functions. It then
 * subscribes: errors go to the view model's logger, and the final value goes to a view-model-bound
 * handler. Each call starts a new request and returns its subscription.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwhysteresis;

import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.AutopilotApi;
import unnamed.CaseDispatchFunction;
import unnamed.DelegatingLambda;
import unnamed.DispatchingFunction13;
import unnamed.FeaturesSingle;
import unnamed.FunctionWrapper;
import unnamed.MultiCaseFunction;
import unnamed.TaggedLogger;

public final class DhwHysteresisAttachAction implements Function0 {

    public final DhwHysteresisViewModel viewModel;
    public final GatewayModel gateway;

    public DhwHysteresisAttachAction(DhwHysteresisViewModel dhwHysteresisViewModel, GatewayModel gatewayModel) {
        this.viewModel = dhwHysteresisViewModel;
        this.gateway = gatewayModel;
    }

    @Override
    public final Object invoke() {
        DhwHysteresisViewModel dhwHysteresisViewModel = this.viewModel;
        AutopilotApi autopilotApi = dhwHysteresisViewModel.autopilotService;
        String id = this.gateway.getId();

        FeaturesSingle features = autopilotApi.getFeatures(id, AutopilotFeatureType.SmartHysteresis.INSTANCE);
        MultiCaseFunction rawDhwHysteresis = new MultiCaseFunction(dhwHysteresisViewModel, 8);
        FunctionWrapper functionWrapper = new FunctionWrapper(rawDhwHysteresis, 8);
        // The first flatMap stage runs only after the feature request succeeds; its function
        // receives the features result and must return the next Single.
        SingleFlatMap singleFlatMap = new SingleFlatMap(features, functionWrapper);

        CaseDispatchFunction caseDispatchFunction = new CaseDispatchFunction(dhwHysteresisViewModel, 6);

        DelegatingLambda delegatingLambda = new DelegatingLambda(caseDispatchFunction, 16);
        // The second stage waits for the first; an error at any stage skips the later stages and
        // goes straight to the error callback.
        SingleFlatMap singleFlatMap2 = new SingleFlatMap(singleFlatMap, delegatingLambda);
        DhwHysteresisViewModel$attachInstallation$3$3 errorLogFunction = new DhwHysteresisViewModel$attachInstallation$3$3(1, dhwHysteresisViewModel.log, TaggedLogger.class, "e", "e(Ljava/lang/Throwable;)V", 0);
        DispatchingFunction13 dispatchingFunction13 = new DispatchingFunction13(dhwHysteresisViewModel, 15);

        // subscribeBy returns a Disposable, which becomes the result of invoke; disposing it
        // cancels the chain if it is still pending.
        return SubscribersKt.subscribeBy(singleFlatMap2.n(DhwHysteresisViewModel.EMPTY_FEATURE_LISTS), errorLogFunction, dispatchingFunction13);
    }
}
