/*
 * A Function0 whose mode picks one of two actions over four untyped slots. In mode 0 it detaches a
 * scroll-changed listener, a layout-change listener and an attach-state listener from a view. In
 * any other mode it asks the ventilation feature for a flow-level range, wires the request to
 * callbacks on a VentilationLevelsViewModel and subscribes to it. What each slot holds depends on
 * the mode, so a mismatch fails with ClassCastException when invoke runs.
 */
package unnamed;

import android.view.View;

import android.view.View.OnAttachStateChangeListener;

import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableDoFinally;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;

public final class ListenerCleanupAction implements Function0 {
    public final int mode;
    public final Object callback;
    public final Object firstValue;
    public final Object secondValue;
    public final Object subject;

    /**
     * In mode 0, subject is the view, firstValue and secondValue are the scroll and layout
     * listeners, and callback is the attach-state listener. In the other mode, the slots hold the
     * feature owner, two flow levels and the view model.
     */
    public ListenerCleanupAction(Object subject, Object firstValue, Object secondValue, Object callback, int i) {
        this.mode = i;
        this.subject = subject;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                View view = (View) this.subject;
                // The scroll listener is removed from the view tree observer and the layout
                // listener from the view itself. Each removal only takes effect for the same
                // instance that was added.
                view.getViewTreeObserver().removeOnScrollChangedListener((ScrollChangedListener) this.firstValue);
                view.removeOnLayoutChangeListener((VisibleRectListener) this.secondValue);
                view.removeOnAttachStateChangeListener((OnAttachStateChangeListener) this.callback);
                return unit;
            default:
                VentilationAutomaticLevels featureOwner = (VentilationAutomaticLevels) this.subject;
                VentilationFlowLevel ventilationFlowLevel = (VentilationFlowLevel) this.firstValue;
                VentilationFlowLevel ventilationFlowLevel2 = (VentilationFlowLevel) this.secondValue;
                VentilationLevelsViewModel ventilationLevelsViewModel = (VentilationLevelsViewModel) this.callback;
                ObservableFeature observableFeature = featureOwner.feature;
                // A null inner feature gives Completable.error with a FeatureException and no
                // request is sent. Either way, the chain runs the view-model hooks, DoFinally runs
                // DeferredActionRunner after completion, error or disposal, and subscribe sends
                // completion to one handler and errors to another. The resulting Disposable is
                // what invoke returns.
                return new CompletableDoFinally(new LifecycleCompletable((observableFeature.feature != null ? FunctionAdapter12.observeFeature(observableFeature, observableFeature.feature, ((VentilationFlowSource) observableFeature.feature).getLevelRange(ventilationFlowLevel, ventilationFlowLevel2)) : Completable.error(new FeatureException("Feature was null, name: " + observableFeature.address.name))), new DelegatingConsumer2(15, new CallbackDispatcher3(ventilationLevelsViewModel, 7)), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION), new DeferredActionRunner(ventilationLevelsViewModel, 12)).subscribe(new ConsumerAdapter9(new ViewModelActionHandler2(ventilationLevelsViewModel, 13), 21), new TaskRunnable11(ventilationLevelsViewModel, 12));
        }
    }
}
