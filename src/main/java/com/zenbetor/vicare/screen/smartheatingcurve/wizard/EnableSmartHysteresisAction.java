/*
 * Runs as a no-argument callback that asks the autopilot service to enable the SmartHeatingCurve
 * feature for the id of the gateway the wizard view model currently holds. Before subscribing, the
 * request is adapted with a transform built from the view model and the stored feature value. It
 * is then subscribed with RxKotlin, so an error reaches the view model's showError and completion
 * reaches moveToNextStep. When no gateway id is available it only logs and returns null.
 */
package com.zenbetor.vicare.screen.smartheatingcurve.wizard;

import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureValue;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;

import unnamed.AutopilotService;
import unnamed.ErrorLog;
import unnamed.FunctionAdapter;
import unnamed.GatewayData;
import unnamed.LambdaDispatch;
import unnamed.ReactiveResult;

public final class EnableSmartHysteresisAction implements Function0 {

    /**
     * Source of the autopilot service and gateway provider, and the receiver of both result
     * callbacks.
     */
    public final /* synthetic */ SmartHeatingCurveWizardViewModel viewModel;

    /**
     * Handed, together with the view model, to the transform applied to the request.
     */
    public final /* synthetic */ AutopilotFeatureValue featureValue;

    public EnableSmartHysteresisAction(SmartHeatingCurveWizardViewModel smartHeatingCurveWizardViewModel, AutopilotFeatureValue featureValue) {
        this.viewModel = smartHeatingCurveWizardViewModel;
        this.featureValue = featureValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String id;
        SmartHeatingCurveWizardViewModel smartHeatingCurveWizardViewModel = this.viewModel;
        AutopilotService autopilotService = smartHeatingCurveWizardViewModel.autopilotService;
        GatewayModel gateway = smartHeatingCurveWizardViewModel.gatewayProvider.getGateway();
        // A missing gateway and a gateway whose id is null both end in the logging branch below;
        // the cast assumes the model is a GatewayData and throws ClassCastException otherwise.
        if (gateway != null) {
            id = ((GatewayData) gateway).id;
        } else {
            id = null;
        }
        if (id != null) {
            ReactiveResult request = autopilotService.enableFeature(id, AutopilotFeatureType.SmartHeatingCurve.INSTANCE);
            LambdaDispatch lambda = new LambdaDispatch(14, smartHeatingCurveWizardViewModel, this.featureValue);
            // Returns the Disposable from subscribeBy so the caller can cancel the request; the
            // two bound references forward to showError(Throwable) and moveToNextStep().
            return SubscribersKt.subscribeBy(request.transform(new FunctionAdapter(lambda, 17)),
                    new SmartHeatingCurveWizardViewModel$enableSmartHysteresis$1$4(1, smartHeatingCurveWizardViewModel,
                    SmartHeatingCurveWizardViewModel.class, "showError", "showError(Ljava/lang/Throwable;)V", 0),
                    new SmartHeatingCurveWizardViewModel$enableSmartHysteresis$1$3(0, smartHeatingCurveWizardViewModel,
                    SmartHeatingCurveWizardViewModel.class, "moveToNextStep", "moveToNextStep()V", 0));
        }
        // without an installation there is nothing to enable; report it and do nothing
        ErrorLog.report("at the point of the enableSmartHysteresis, installation must exist");
        // Callers receive null here instead of a Disposable and must cope with it.
        return null;
    }
}
