package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the task details' call to action; it calls the listener's onTaskCtaClicked.
 * The receiver must be an ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.
 */
public final class ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$3$1 extends FunctionReferenceImpl implements Function0 {
    public ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$3$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction) this.receiver).onTaskCtaClicked();
        return kotlin.Unit.INSTANCE;
    }
}
