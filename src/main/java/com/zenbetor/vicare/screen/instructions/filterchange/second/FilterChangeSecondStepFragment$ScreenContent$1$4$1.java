package com.zenbetor.vicare.screen.instructions.filterchange.second;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.FilterChangeSecondStepPresenter;

/**
 * Bound reference to FilterChangeSecondStepPresenter.onFilterInstructionsClick that FilterChangeSecondScreenContent
 * builds for the second step's screen: invoking it calls onFilterInstructionsClick on the presenter it was bound to.
 */
public final class FilterChangeSecondStepFragment$ScreenContent$1$4$1 extends FunctionReferenceImpl implements Function0 {
    public FilterChangeSecondStepFragment$ScreenContent$1$4$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((FilterChangeSecondStepPresenter) this.receiver).onFilterInstructionsClick();
        return Unit.INSTANCE;
    }
}
