/*
 * A transition listener that runs the stored onClose callback when a transition ends; the start,
 * cancel, pause and resume hooks only require a non-null transition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseActionListener implements TransitionBase.Listener {
    public final Function0<Unit> $onClose;

    public CloseActionListener(Function0<Unit> function0) {
        this.$onClose = function0;
    }

    @Override // TransitionBase.Listener
    public final void onTransitionStart(TransitionBase transition) {
        transition.getClass();
    }

    @Override // TransitionBase.Listener
    public final void onTransitionCancel(TransitionBase transition) {
        transition.getClass();
    }

    @Override // TransitionBase.Listener
    public final void onTransitionEnd(TransitionBase transition) {
        // A null transition throws NullPointerException here, before the callback can run.
        transition.getClass();
        // Runs on end only; none of the other hooks calls the callback.
        this.$onClose.invoke();
    }

    @Override // TransitionBase.Listener
    public final void onTransitionPause(TransitionBase transition) {
        transition.getClass();
    }

    @Override // TransitionBase.Listener
    public final void onTransitionResume(TransitionBase transition) {
        transition.getClass();
    }
}
