/*
 * One class implements six callback interfaces, each forwarding to the same target object cast to
 * what that interface needs. Only apply branches on kind, which chooses the target type and the
 * result cast; the other methods ignore kind. The caller must therefore pair each instance's
 * target with the interface it is used through, or a ClassCastException follows.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Optional;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class MultiFunctionAdapter implements RxFunction, DoubleTransform, Function, ObservableOperator, ExecutionGuard.Block, PairConsumer {
    /**
     * Used only by apply: 2, 4, 6, 7, 9 and 11 are explicit, and every other value takes the
     * SmartNoteFilterFunction default.
     */
    public final int kind;
    public final Object target;

    public MultiFunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        ((EventScheduler) this.target).task.run();
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                DispatchFunction dispatchFunction = (DispatchFunction) this.target;
                // Every branch rejects a null input with NullPointerException before the target is
                // invoked.
                obj.getClass();
                return (InstallationNotice) dispatchFunction.invoke(obj);
            case 4:
                ResultMapper resultMapper = (ResultMapper) this.target;
                obj.getClass();
                return (TimeConstraints) resultMapper.invoke(obj);
            case 6:
                ActionHandler actionHandler = (ActionHandler) this.target;
                obj.getClass();
                return (ResultConsumer) actionHandler.invoke(obj);
            case 7:
                // Kinds 2 and 7 share the DispatchFunction target type and differ only in how the
                // result is cast.
                DispatchFunction optionalFunction = (DispatchFunction) this.target;
                obj.getClass();
                return (Optional) optionalFunction.invoke(obj);
            case 9:
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) this.target;
                obj.getClass();
                return (ResultConsumer) multiCaseFunction.invoke(obj);
            case 11:
                MappingFunction mappingFunction = (MappingFunction) this.target;
                obj.getClass();
                return (ResultConsumer) mappingFunction.invoke(obj);
            default:
                SmartNoteFilterFunction smartNoteFilterFunction = (SmartNoteFilterFunction) this.target;
                obj.getClass();
                return (SingleSource) smartNoteFilterFunction.invoke(obj);
        }
    }

    @Override
    public final SingleSource applyOperator(Single upstream) {
        // Moves everything downstream of the upstream Single onto the holder's scheduler.
        return upstream.observeOn((RxScheduler) ((SchedulerHolder) this.target).scheduler);
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        ((PairCallback) this.target).invoke(obj, obj2);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Passes both the target manager and the exception to that class's static helper.
        RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
    }

    @Override
    public final double transform(double d) {
        ModelKind model = (ModelKind) this.target;
        float[] defaults = TransferFunctions.defaults;
        // Evaluates the target model's transfer function at input d.
        return TransferFunctions.evaluate(model, d);
    }
}
