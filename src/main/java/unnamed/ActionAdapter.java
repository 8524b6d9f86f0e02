package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * One adapter object, built as (target, kind), for two Rx callback roles. As an Rx Function
 * (FirmwareUpdateViewModel, kind 18: the download result is mapped by the finishing step) it hands each
 * value to the captured Kotlin function. As an Rx Action (ActionDispatcher, kind 12: a feature command
 * completed) it runs the captured completion action.
 */
public final class ActionAdapter implements Function, Action {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return ((Function1) this.target).invoke(obj);
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        ((Action) this.target).run();
    }
}
