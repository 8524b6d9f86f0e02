/*
 * Loads the smart hysteresis feedback values and the feature history for one device through the
 * view model's autopilot service, but only after the initialAsync step has completed. The two
 * requests are zipped into one result, and each falls back to an empty list on error, so one
 * failing request never fails the zip. A view model handler runs when the pipeline is subscribed
 * and another runs when it finishes. The result goes to handlers built from the enabled flag, the
 * time value and the feature, and invoke returns what subscribeBy returns.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue;

import io.reactivex.internal.operators.single.SingleDelayWithCompletable;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.rxkotlin.SubscribersKt;

import java.time.Instant;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DhwHysteresisSaveAction implements Function0 {
    public final DeferredAction initialAsync;
    public final DhwHysteresisViewModel viewModel;
    public final AutopilotFeature feature;

    public final boolean enabled;

    public final Instant timeValue;

    public DhwHysteresisSaveAction(DeferredAction initialAsync, DhwHysteresisViewModel viewModel, AutopilotFeature feature, boolean enabled, Instant timeValue) {
        this.initialAsync = initialAsync;
        this.viewModel = viewModel;
        this.feature = feature;
        this.enabled = enabled;
        this.timeValue = timeValue;
    }

    @Override
    public final Object invoke() {
        DhwHysteresisViewModel viewModel = this.viewModel;

        AutopilotApi autopilotService = viewModel.autopilotService;
        AutopilotFeature feature = this.feature;

        String installationId = feature.getInstallationId();
        String gatewaySerial = feature.getGatewaySerial();
        String deviceId = feature.getDeviceId();
        AutopilotValue smartHysteresisValue = AutopilotValue.Constants.smartHysteresis;

        // Each getClass call dereferences its value, so a null service, id or constant throws
        // NullPointerException here, before any request is built.
        autopilotService.getClass();
        installationId.getClass();
        gatewaySerial.getClass();
        deviceId.getClass();
        smartHysteresisValue.getClass();

        io.reactivex.Single feedbackValues = autopilotService.getFeedbackValues(installationId, gatewaySerial, deviceId, smartHysteresisValue);
        io.reactivex.Single onErrorReturnItem1 = feedbackValues.onErrorReturnItem(EmptyList.INSTANCE);
        io.reactivex.Single featureHistory = autopilotService.getFeatureHistory(installationId, gatewaySerial, deviceId, smartHysteresisValue);
        io.reactivex.Single onErrorReturnItem2 = featureHistory.onErrorReturnItem(EmptyList.INSTANCE);

        // zip emits only after both sources succeed, which the empty-list fallbacks guarantee;
        // ArrayUtils2.zipFeedbackAndHistory then combines the two lists into one value.
        io.reactivex.Single zip = io.reactivex.Single.zip(onErrorReturnItem1, onErrorReturnItem2, ArrayUtils2.zipFeedbackAndHistory);

        // andThen subscribes to the zipped requests only once initialAsync has completed, so
        // neither backend call starts before that step is done.
        SingleDelayWithCompletable andThenZip = this.initialAsync.andThen(zip);

        DhwHysteresisActionHandler handler = new DhwHysteresisActionHandler(viewModel, 1);
        ConsumerDispatch consumer = new ConsumerDispatch(handler, 7);
        // The consumer wrapping the view model handler runs at subscription. The doFinally action
        // added next runs after success, error or disposal, so the two hooks bracket the whole
        // request.
        io.reactivex.internal.operators.single.SingleDoOnSubscribe withSubscribe = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(andThenZip, consumer);
        ActionRunnable3 onDone = new ActionRunnable3(viewModel, 4);
        SingleDoFinally inProgress = new SingleDoFinally<>(withSubscribe, onDone);
        boolean enabled = this.enabled;
        HysteresisOrNotificationAction notificationAction = new HysteresisOrNotificationAction(0, viewModel, enabled);
        HysteresisValuesHandler valuesHandler = new HysteresisValuesHandler(viewModel, enabled, this.timeValue, feature);

        // notificationAction is the error callback and valuesHandler the success callback,
        // matching the onError-then-onSuccess parameter order of subscribeBy.
        return SubscribersKt.subscribeBy(inProgress, notificationAction, valuesHandler);
    }

}
