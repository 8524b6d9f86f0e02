/*
 * Lets one delegate object stand in for several RxJava and Play Services callback interfaces. In
 * apply and test, the int type chosen at construction decides which class the stored delegate is
 * cast to and which type its invoke result is cast back to. accept, subscribe and onSuccess ignore
 * type and each cast the delegate to one fixed class. A caller must pair each type with a matching
 * delegate and call only the interface method that pairing was built for; a mismatched delegate
 * fails with ClassCastException at the cast.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.freemium.FreemiumState;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.InvitationDataLoader;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FunctionAdapter10 implements Function, ThrowingBiConsumer, Predicate, Decoder2, EmitterSubscriber, OnSuccessListener {
    /**
     * Branch selector read on every apply and test call; a value not listed in a switch falls to
     * that switch's default branch.
     */
    public final int type;
    /**
     * Callback target; its runtime class must match whatever the chosen branch casts it to.
     */
    public final Object delegate;

    /**
     * Decoder2 entry point. Type 3 expects a ForecastData result and every other type a kotlin
     * Pair. Both operands are null-checked first, because getClass() on null throws
     * NullPointerException.
     */
    @Override
    public Object apply(Object first, Object second) {
        int i = this.type;
        ComposeContentLambda2 composeContentLambda2 = (ComposeContentLambda2) this.delegate;
        switch (i) {
            case 3:
                first.getClass();
                second.getClass();
                return (ForecastRepository.ForecastData) composeContentLambda2.invoke(first, second);
            default:
                first.getClass();
                second.getClass();
                return (Pair) composeContentLambda2.invoke(first, second);
        }
    }

    /**
     * Argument order is delegate first, then type; for example new FunctionAdapter10(query, 24)
     * later treats query as a GatewayDeviceQuery in apply.
     */
    public FunctionAdapter10(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Neither argument is null-checked; both go straight to the ComposeLambda11 delegate.
     */
    @Override
    public void accept(Object first, Object second) {
        ((ComposeLambda11) this.delegate).invoke(first, second);
    }

    /**
     * Single-argument apply. Most branches null-check value with getClass() and cast the
     * delegate's invoke result to the branch's declared type, so a result of any other type fails
     * at that cast.
     */
    @Override
    public Object apply(Object value) {
        int i = this.type;
        Object target = this.delegate;
        switch (i) {
            case 0:
                DispatchFunction12 dispatchFunction12 = (DispatchFunction12) target;
                value.getClass();
                return (Boolean) dispatchFunction12.invoke(value);
            case 4:
                AnalysisDataLoader analysisDataLoader = (AnalysisDataLoader) target;
                value.getClass();
                return (SingleSource) analysisDataLoader.invoke(value);
            case 6:
                ListFilter listFilter = (ListFilter) target;
                value.getClass();
                return (AnalysisDataSet) listFilter.invoke(value);
            case 7:
                DisposableCallbackFunction disposableCallbackFunction = (DisposableCallbackFunction) target;
                value.getClass();
                return (SingleSource) disposableCallbackFunction.invoke(value);
            case 8:
                DispatchFunction12 dispatchFunction122 = (DispatchFunction12) target;
                value.getClass();
                return (SingleSource) dispatchFunction122.invoke(value);
            case 10:
                ResultMapper6 resultMapper6 = (ResultMapper6) target;
                value.getClass();
                return (List) resultMapper6.invoke(value);
            case 11:
                ResultMapper6 resultMapper62 = (ResultMapper6) target;
                value.getClass();
                return (Optional) resultMapper62.invoke(value);
            case 13:
                ResultMapper6 resultMapper63 = (ResultMapper6) target;
                value.getClass();
                return (Boolean) resultMapper63.invoke(value);
            case 14:
                CaseDispatchFunction2 caseDispatchFunction2 = (CaseDispatchFunction2) target;
                value.getClass();
                return (SavingsOverviewHeaderModel) caseDispatchFunction2.invoke(value);
            case 15:
                ResultMapper6 resultMapper64 = (ResultMapper6) target;
                value.getClass();
                return (RangeTimeFrame) resultMapper64.invoke(value);
            case 16:
                DispatchFunction12 dispatchFunction123 = (DispatchFunction12) target;
                value.getClass();
                return (ContractorInvitationResult) dispatchFunction123.invoke(value);
            case 17:
                ResultMapper6 resultMapper65 = (ResultMapper6) target;
                value.getClass();
                return (DynamicPriceTrendManagerImpl.DynamicTariffData) resultMapper65.invoke(value);
            case 18:
                DisposableCallbackFunction disposableCallbackFunction2 = (DisposableCallbackFunction) target;
                value.getClass();
                return (SingleSource) disposableCallbackFunction2.invoke(value);
            case 19:
                DispatchFunction4 dispatchFunction4 = (DispatchFunction4) target;
                value.getClass();
                return (Gateway) dispatchFunction4.invoke(value);
            case 20:
                ResultMapper6 resultMapper66 = (ResultMapper6) target;
                value.getClass();
                return (Tariff) resultMapper66.invoke(value);
            case 21:
                // Type 21 requires a List and skips the getClass() check, so a null value reaches
                // pullInChunks unchanged.
                return ((FeatureManager) target).pullInChunks((List) value);
            case 22:
                DisposableCallbackFunction disposableCallbackFunction3 = (DisposableCallbackFunction) target;
                value.getClass();
                return (SingleSource) disposableCallbackFunction3.invoke(value);
            case 23:
                CaseDispatchFunction2 caseDispatchFunction22 = (CaseDispatchFunction2) target;
                value.getClass();
                return (FreemiumState.Access.BehindPlanAccess) caseDispatchFunction22.invoke(value);
            case 24:
                GatewayDeviceQuery gatewayDeviceQuery = (GatewayDeviceQuery) target;
                Gateway gateway = (Gateway) value;
                ResultCallable2 resultCallable2 = new ResultCallable2(gatewayDeviceQuery, gateway);
                // Type 24 does not call the delegate yet. It wraps the query and gateway in a
                // ResultCallable2, and that callable runs only when the returned Maybe is
                // subscribed.
                return new io.reactivex.internal.operators.maybe.MaybeFromCallable<>(resultCallable2);
            case 25:
                StateUpdateLambda stateUpdateLambda = (StateUpdateLambda) target;
                // value is cast to Throwable before it is null-checked, so a value that is not a
                // Throwable fails with ClassCastException.
                Throwable th = (Throwable) value;
                th.getClass();
                return (GeofencingPhoneSettingsManager.SettingState) stateUpdateLambda.invoke(th);
            case 26:
                ResultMapper6 resultMapper67 = (ResultMapper6) target;
                value.getClass();
                return (SingleSource) resultMapper67.invoke(value);
            case 27:
                DispatchFunction12 dispatchFunction124 = (DispatchFunction12) target;
                value.getClass();
                return (SingleSource) dispatchFunction124.invoke(value);
            // Covers types 1, 2, 3, 5, 9, 12 and any other unlisted value, treating the delegate
            // as a DispatchFunction12 that returns a SingleSource.
            default:
                DispatchFunction12 dispatchFunction125 = (DispatchFunction12) target;
                value.getClass();
                return (SingleSource) dispatchFunction125.invoke(value);
        }
    }

    /**
     * Registers a new EmitterCallback with the loader's invitation repository. It then sets a
     * CallbackRemoval for the same loader and callback as the emitter's cancellable, so disposing
     * the emitter runs that removal.
     */
    @Override
    public void subscribe(DisposableEmitter disposableEmitter) {
        InvitationDataLoader invitationDataLoader = (InvitationDataLoader) this.delegate;
        EmitterCallback callback = new EmitterCallback(disposableEmitter);
        invitationDataLoader.invitationRepository.register(callback);
        disposableEmitter.setCancellable(new CallbackRemoval(invitationDataLoader, callback));
    }

    /**
     * Passes the success value to the CallbackDispatcher2 delegate, whatever type is.
     */
    @Override
    public void onSuccess(Object value) {
        ((CallbackDispatcher2) this.delegate).invoke(value);
    }

    /**
     * Type 2 uses a ResultMapper6 delegate and any other type a DispatchFunction12. The Boolean
     * result is unboxed, so a null result throws NullPointerException.
     */
    @Override
    public boolean test(Object value) {
        int i = this.type;
        Object target = this.delegate;
        switch (i) {
            case 2:
                ResultMapper6 resultMapper6 = (ResultMapper6) target;
                value.getClass();
                return (Boolean) resultMapper6.invoke(value);
            default:
                DispatchFunction12 dispatchFunction12 = (DispatchFunction12) target;
                value.getClass();
                return (Boolean) dispatchFunction12.invoke(value);
        }
    }
}
