/*
 * Wraps one target object and a kind number so that a single class can serve as an RxJava
 * Function, BiFunction or Predicate, a three-argument function, two Bundle callbacks and a Play
 * Services success listener. Each interface method casts the target to the type its role needs and
 * forwards to it, usually checking its arguments for null with getClass first. Only the two apply
 * methods read kind, which picks the target type and the result cast. The creator must pair each
 * kind with the matching target, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.GatewayVerification;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import io.reactivex.functions.BiFunction;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionAdapter9 implements BundleStringConsumer, Function, BiFunction,
        BundleHandler, Predicate, TriFunction, OnSuccessListener {
    public final Object target;
    /**
     * Read only by the two apply methods; a value that the called method's switch does not list
     * falls to that method's default branch.
     */
    public final int kind;

    public FunctionAdapter9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            // Any kind not listed below, such as 0, 2 or 3, maps the input to a monetization
            // access value.
            default:
                FeatureOrGeofenceFunction featureOrGeofenceFunction = (FeatureOrGeofenceFunction) target;
                // obj.getClass() throws NullPointerException on a null input before the target
                // runs; every case below does the same.
                obj.getClass();
                return (FreemiumManager.MonetizationAccess) featureOrGeofenceFunction.invoke(obj);
            case 1:
                final MultiCaseFunction12 multiCaseFunction12 = (MultiCaseFunction12) target;
                obj.getClass();
                return ((Boolean) multiCaseFunction12.invoke(obj));
            // Kinds 5, 8, 9, 12 and 15 share the SwitchLambda6 target type and differ only in the
            // type they cast the result to.
            case 5:
                SwitchLambda6 switchLambda6 = (SwitchLambda6) target;
                obj.getClass();
                return (MappedSource) switchLambda6.invoke(obj);
            case 6:
                AnalysisDataFilter analysisDataFilter = (AnalysisDataFilter) target;
                obj.getClass();
                return (AnalysisDataSet) analysisDataFilter.invoke(obj);
            case 7:
                MultiCaseFunction13 multiCaseFunction13 = (MultiCaseFunction13) target;
                obj.getClass();
                return (List) multiCaseFunction13.invoke(obj);
            case 8:
                SwitchLambda6 switchLambda62 = (SwitchLambda6) target;
                obj.getClass();
                return (Gateway) switchLambda62.invoke(obj);
            case 9:
                SwitchLambda6 switchLambda63 = (SwitchLambda6) target;
                obj.getClass();
                return (List) switchLambda63.invoke(obj);
            case 10:
                // Kinds 10, 16, 17 and 19 through 24 all use a ValueMapper8 target; only the
                // result cast differs.
                ValueMapper8 valueMapper8 = (ValueMapper8) target;
                obj.getClass();
                return (Optional) valueMapper8.invoke(obj);
            case 11:
                ActionLambda4 actionLambda4 = (ActionLambda4) target;
                obj.getClass();
                return (CompletableSource) actionLambda4.invoke(obj);
            case 12:
                SwitchLambda6 switchLambda64 = (SwitchLambda6) target;
                obj.getClass();
                return (MappedSource) switchLambda64.invoke(obj);
            case 15:
                SwitchLambda6 switchLambda65 = (SwitchLambda6) target;
                obj.getClass();
                return (ObservableItem) switchLambda65.invoke(obj);
            case 16:
                ValueMapper8 valueMapper82 = (ValueMapper8) target;
                obj.getClass();
                return (StateSnapshot) valueMapper82.invoke(obj);
            case 17:
                ValueMapper8 valueMapper83 = (ValueMapper8) target;
                obj.getClass();
                return (PotentialSettings) valueMapper83.invoke(obj);
            case 18:
                DispatchLambda3 dispatchLambda3 = (DispatchLambda3) target;
                obj.getClass();
                return (CompletableSource) dispatchLambda3.invoke(obj);
            case 19:
                ValueMapper8 valueMapper84 = (ValueMapper8) target;
                obj.getClass();
                return (GatewayVerification) valueMapper84.invoke(obj);
            case 20:
                ValueMapper8 valueMapper85 = (ValueMapper8) target;
                obj.getClass();
                return (List) valueMapper85.invoke(obj);
            case 21:
                ValueMapper8 valueMapper86 = (ValueMapper8) target;
                obj.getClass();
                return (List) valueMapper86.invoke(obj);
            case 22:
                ValueMapper8 valueMapper87 = (ValueMapper8) target;
                obj.getClass();
                return (GeofencingDevice) valueMapper87.invoke(obj);
            case 23:
                ValueMapper8 valueMapper88 = (ValueMapper8) target;
                obj.getClass();
                return (MappedDetails) valueMapper88.invoke(obj);
            case 24:
                ValueMapper8 valueMapper89 = (ValueMapper8) target;
                obj.getClass();
                return (List) valueMapper89.invoke(obj);
            case 28:
                ApiMapper apiMapper = (ApiMapper) target;
                obj.getClass();
                return (GatewayUpdateDetails) apiMapper.invoke(obj);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kinds 2, 4 and 13 cast the result to a Pair, and any other kind casts it to Boolean, so
        // a BiFunction built with another kind needs a target that returns Boolean.
        switch (kind) {
            case 2:
                ComposeLambdaDispatcher composeLambdaDispatcher = (ComposeLambdaDispatcher) target;
                obj.getClass();
                obj2.getClass();
                return (Pair) composeLambdaDispatcher.invoke(obj, obj2);
            case 4:
                ComposeLambdaDispatcher composeLambdaDispatcher3 = (ComposeLambdaDispatcher) target;
                obj.getClass();
                obj2.getClass();
                return (Pair) composeLambdaDispatcher3.invoke(obj, obj2);
            case 13:
                final ComposeLambdaDispatcher composeLambdaDispatcher4 = (ComposeLambdaDispatcher) target;
                obj.getClass();
                obj2.getClass();
                return (Pair) composeLambdaDispatcher4.invoke(obj, obj2);
            default:
                final ComposeLambdaDispatcher composeLambdaDispatcher2 = (ComposeLambdaDispatcher) target;
                obj.getClass();
                obj2.getClass();
                return ((Boolean) composeLambdaDispatcher2.invoke(obj, obj2));
        }
    }

    /**
     * Ignores kind and always casts the target to ComposeSlotRenderer, so it only works on
     * adapters built around one; all three inputs are null-checked first.
     */
    @Override
    public final Object transform(Object obj, Object obj2, Object obj3) {
        ComposeSlotRenderer composeSlotRenderer = (ComposeSlotRenderer) this.target;
        obj.getClass();
        obj2.getClass();
        obj3.getClass();
        return (CombinedState) composeSlotRenderer.invoke(obj, obj2, obj3);
    }

    /**
     * Forwards the bundle to the delegate of a ReactiveStateHolder target, with no null check of
     * its own.
     */
    @Override
    public final void accept(Bundle bundle) {
        ((ReactiveStateHolder) this.target).delegate.onBundle(bundle);
    }

    /**
     * Reads the alert result stored under KEY_RESULT_BUNDLE and routes it to one callback together
     * with the request string.
     */
    @Override
    public void accept(Bundle bundle, String str) {
        AlertResultCallbacks alertResultCallbacks = (AlertResultCallbacks) this.target;
        str.getClass();
        AlertLogger alertLogger = AlertDialogFragment.LOG;
        Serializable serializable = bundle.getSerializable("KEY_RESULT_BUNDLE");
        // A bundle without a result throws NullPointerException here rather than reaching the
        // reporting branch at the end.
        serializable.getClass();
        AlertDialogFragment.Result result = (AlertDialogFragment.Result) serializable;
        // The pairing is: item selected to onAlertResult with the item, negative to onAlertAction,
        // neutral to onAlertCancel and positive to onAlertDismiss; a new Result subtype needs its
        // own branch ahead of the final else.
        if (result instanceof AlertDialogFragment.Result.ItemSelected) {
            alertResultCallbacks.onAlertResult(((AlertDialogFragment.Result.ItemSelected) result).getItem(), str);
        } else if (result instanceof AlertDialogFragment.Result.NegativeButtonClicked) {
            alertResultCallbacks.onAlertAction(str);
        } else if (result instanceof AlertDialogFragment.Result.NeutralButtonClicked) {
            alertResultCallbacks.onAlertCancel(str);
        } else if (result instanceof AlertDialogFragment.Result.PositiveButtonClicked) {
            alertResultCallbacks.onAlertDismiss(str);
        } else {
            // Any other Result subtype is reported as a failure and no callback runs.
            ErrorReporter.reportFailure();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        CloudMessage message = (CloudMessage) obj;
        // A null message is ignored; otherwise the message's c field goes to
        // MessageLogger.logMessageId, and then f is called on the messaging target.
        if (message == null) {
            return;
        }
        MessageLogger.logMessageId(message.c);
        firebaseMessaging.f();
    }

    /**
     * Runs the ActionLambda4 target for its side effect and always returns true, so as a filter it
     * passes every non-null item; a null input throws before the call.
     */
    @Override
    public final boolean test(Object obj) {
        ActionLambda4 actionLambda4 = (ActionLambda4) this.target;
        obj.getClass();
        actionLambda4.invoke(obj);
        return true;
    }
}
