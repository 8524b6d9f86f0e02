/*
 * Adapts a Kotlin Function0 to an RxJava Action: run() invokes it and discards its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements io.reactivex.functions.Action {
    public final Function0 action;

    public ActionRunnable2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
